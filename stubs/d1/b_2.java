// Stand-in for Room's Migration (not served here): the steps that move a database from one version
// to the next.
package d1;

public abstract class b_2 {
    public final int startVersion;
    public final int endVersion;

    public b_2(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    /** Changes the schema of the given database from startVersion to endVersion. */
    public abstract void a(g1.b_2 database);
}
