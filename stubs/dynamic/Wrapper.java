// Stand-in for Play services' object wrapper (not served here): carries an object across the module boundary.
package dynamic;

public final class Wrapper<T> {
    public final T object;

    public Wrapper(T object) {
        this.object = object;
    }
}
