// Stand-in for Play services' safe-parcel reader (not served here): reads the numbered fields
// SafeParcelWriter writes. A header int is (length << 16) | id; a length of 0xFFFF means
// the real length follows in the next int.
package c3;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public final class b_2 {
    private b_2() {
    }

    /** Length of the field whose header is h, read from the next int when the header escapes it. */
    public static int a(Parcel parcel, int h) {
        return (h & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : h >>> 16;
    }

    /** Reads the object header (id 20293) and returns the position where the object ends. */
    public static int r(Parcel parcel) {
        int h = parcel.readInt();
        int size = a(parcel, h);
        int end = parcel.dataPosition() + size;
        if ((char) h != 20293 || size < 0 || end > parcel.dataSize()) {
            // Play services' reader throws its own ParseException on a bad header, but this stub
            // throws BadParcelableException.
            throw new BadParcelableException("Bad object header 0x" + Integer.toHexString(h) + ", end " + end);
        }
        return end;
    }

    private static void c(Parcel parcel, int h, int size) {
        int got = a(parcel, h);
        if (got != size) {
            throw new BadParcelableException("Field " + (char) h + " has length " + got + ", expected " + size);
        }
    }

    public static int n(Parcel parcel, int h) {
        c(parcel, h, 4);
        return parcel.readInt();
    }

    public static long o(Parcel parcel, int h) {
        c(parcel, h, 8);
        return parcel.readLong();
    }

    public static String e(Parcel parcel, int h) {
        return d(parcel, h, null);
    }

    /** Reads a Parcelable field with creator, or a string when creator is null; empty is null. */
    @SuppressWarnings("unchecked")
    public static <T> T d(Parcel parcel, int h, Parcelable.Creator<T> creator) {
        int size = a(parcel, h);
        int pos = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = creator == null ? (T) parcel.readString() : creator.createFromParcel(parcel);
        parcel.setDataPosition(pos + size);
        return value;
    }

    /** Skips a field. */
    public static void q(Parcel parcel, int h) {
        int size = a(parcel, h);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** Refuses an object whose fields did not end exactly at end. */
    public static void j(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Fields end at " + parcel.dataPosition() + ", object at " + end);
        }
    }
}
