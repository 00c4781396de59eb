// Stand-in for Room's Migration (not served here): the steps that move a database from one version
// to the next.
package androidx.room.migration;

public abstract class Migration {
    public final int startVersion;
    public final int endVersion;

    public Migration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    /** Changes the schema of the given database from startVersion to endVersion. */
    public abstract void migrate(g1.b_2 database);
}
