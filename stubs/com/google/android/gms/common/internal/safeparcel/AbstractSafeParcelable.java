// Stand-in for Play services' safe-parcelable base (not served here): a Parcelable whose
// subclasses write numbered fields with SafeParcelWriter.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
