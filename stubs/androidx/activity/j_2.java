// Stand-in for Play services' safe-parcel writer (not served here): writes numbered fields that
// c3.b_2 reads. A header int is (length << 16) | id; fields whose length is known only after
// writing use length 0xFFFF and put the real length in the next int.
package androidx.activity;

import android.os.Parcel;
import android.os.Parcelable;

public final class j_2 {
    private j_2() {
    }

    /** Begins field id (20293 for an object) and returns the position after its header. */
    public static int y(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Fills in the length of the field begun by y at pos. */
    public static void C(Parcel parcel, int pos) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(pos - 4);
        parcel.writeInt(end - pos);
        parcel.setDataPosition(end);
    }

    public static void o(Parcel parcel, int id, int value) {
        parcel.writeInt(4 << 16 | id);
        parcel.writeInt(value);
    }

    public static void p(Parcel parcel, int id, long value) {
        parcel.writeInt(8 << 16 | id);
        parcel.writeLong(value);
    }

    /** Writes a string field; null is left out. */
    public static void u(Parcel parcel, int id, String value) {
        if (value != null) {
            int pos = y(parcel, id);
            parcel.writeString(value);
            C(parcel, pos);
        }
    }

    /** Writes a Parcelable field; null is left out. */
    public static void r(Parcel parcel, int id, Parcelable value, int flags) {
        if (value != null) {
            int pos = y(parcel, id);
            value.writeToParcel(parcel, flags);
            C(parcel, pos);
        }
    }
}
