// Stand-in for Play services' safe-parcelable base (not served here): a Parcelable whose
// subclasses write numbered fields with androidx.activity.j_2.
package c3;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
