// Stand-in for Room's TableInfo (not served here): a table's columns, expected or read from disk.
package e1;

import android.database.Cursor;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class d_2 {
    public final String name;
    public final Map<String, a_2> columns;
    public final Set foreignKeys;
    public final Set indices;

    public d_2(String name, Map<String, a_2> columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /** Reads the columns of a table from PRAGMA table_info; foreign keys and indices are not read. */
    public static d_2 a(g1.b_2 database, String table) {
        Map<String, a_2> columns = new HashMap<>();
        try (Cursor cursor = database.query("PRAGMA table_info(`" + table + "`)")) {
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                columns.put(name, new a_2(name, cursor.getString(cursor.getColumnIndexOrThrow("type")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("notnull")) != 0,
                        cursor.getInt(cursor.getColumnIndexOrThrow("pk")),
                        cursor.getString(cursor.getColumnIndexOrThrow("dflt_value")), 2));
            }
        }
        // Room's TableInfo.read also fills foreign keys and indices; here both stay null.
        return new d_2(table, columns, null, null);
    }

    /** Foreign keys and indices count only when both sides hold them. */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof d_2 other)) {
            return false;
        }
        return name.equals(other.name) && columns.equals(other.columns)
                && (foreignKeys == null || other.foreignKeys == null || foreignKeys.equals(other.foreignKeys))
                && (indices == null || other.indices == null || indices.equals(other.indices));
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices=" + indices + '}';
    }

    /** One column; createdFrom is 1 for the expected schema and 2 for one read from disk. */
    public static final class a_2 {
        public final String name;
        public final String type;
        public final boolean notNull;
        public final int primaryKeyPosition;
        public final String defaultValue;
        public final int createdFrom;

        public a_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
            this.defaultValue = defaultValue;
            this.createdFrom = createdFrom;
        }

        /** Types compare without case; a default value counts only when both sides name one. */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof a_2 other)) {
                return false;
            }
            // Room compares a column's type affinity, so INT and INTEGER match there, while here
            // the declared type strings must match apart from case.
            return name.equals(other.name) && type.equalsIgnoreCase(other.type) && notNull == other.notNull
                    && primaryKeyPosition == other.primaryKeyPosition
                    && (defaultValue == null || other.defaultValue == null || defaultValue.equals(other.defaultValue));
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, type.toUpperCase(), notNull, primaryKeyPosition);
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', notNull=" + notNull
                    + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
        }
    }
}
