/*
 * Reads the header to find where the object ends, then reads tagged fields until the parcel
 * reaches that position. Each id from 1 to 9 is stored in its own slot, and any other id is passed
 * to b_2.q. Fields that never appear keep their defaults: 0 or null, or -1 for id 9.
 */
package app.quiz.services;

import android.os.Parcel;
import android.os.Parcelable;

import c3.b_2;

/**
 * Rebuilds StatusParcel objects from a parcel written as numbered fields.
 */
public final class StatusParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new StatusParcel[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int r = b_2.r(parcel);
        int i;
        int i2 = 0;
        long j = 0;
        long j2 = j;
        String str2 = null;
        String str3 = null;
        // Field 9 defaults to -1, not 0, when it is absent.
        i = -1;
        int i3 = 0;
        int i4 = 0;
        int n = 0;
        while (parcel.dataPosition() < r) {
            int readInt = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header word as the field id; for
            // example, a header of 0x00050003 selects case 3.
            switch ((char) readInt) {
                case 1:
                    i2 = b_2.n(parcel, readInt);
                    break;
                case 2:
                    i3 = b_2.n(parcel, readInt);
                    break;
                case 3:
                    i4 = b_2.n(parcel, readInt);
                    break;
                case 4:
                    j = b_2.o(parcel, readInt);
                    break;
                case 5:
                    j2 = b_2.o(parcel, readInt);
                    break;
                case 6:
                    str2 = b_2.e(parcel, readInt);
                    break;
                case 7:
                    str3 = b_2.e(parcel, readInt);
                    break;
                case 8:
                    n = b_2.n(parcel, readInt);
                    break;
                case 9:
                    i = b_2.n(parcel, readInt);
                    break;
                default:
                    b_2.q(parcel, readInt);
                    break;
            }
        }
        b_2.j(parcel, r);
        // The constructor arguments follow field ids 1 to 9 in order.
        return new StatusParcel(i2, i3, i4, j, j2, str2, str3, n, i);
    }
}
