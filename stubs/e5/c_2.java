// Stand-in for Firebase's component container (not served here): hands out the dependency registered for a type.
package e5;

public interface c_2 {
    Object a(Class<?> type);
}
