// Stand-in for Play services' safe-parcel writer (not served here): writes numbered fields that
// c3.b_2 reads. A header int is (length << 16) | id; fields whose length is known only after
// writing use length 0xFFFF and put the real length in the next int.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelWriter {
    private SafeParcelWriter() {
    }

    /** Begins field id (20293 for an object) and returns the position after its header. */
    public static int beginVariableData(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Fills in the length of the field begun by beginVariableData at pos. */
    public static void finishVariableData(Parcel parcel, int pos) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(pos - 4);
        parcel.writeInt(end - pos);
        parcel.setDataPosition(end);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        parcel.writeInt(4 << 16 | id);
        parcel.writeInt(value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        parcel.writeInt(8 << 16 | id);
        parcel.writeLong(value);
    }

    /** Writes a string field; null is left out. */
    public static void writeString(Parcel parcel, int id, String value) {
        if (value != null) {
            int pos = beginVariableData(parcel, id);
            parcel.writeString(value);
            finishVariableData(parcel, pos);
        }
    }

    /** Writes a Parcelable field; null is left out. */
    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value != null) {
            int pos = beginVariableData(parcel, id);
            value.writeToParcel(parcel, flags);
            finishVariableData(parcel, pos);
        }
    }
}
