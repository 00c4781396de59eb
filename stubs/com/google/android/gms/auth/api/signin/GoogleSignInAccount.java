// Stand-in for Play services' GoogleSignInAccount (not served here): the signed-in user's id,
// carried through a Parcel.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class GoogleSignInAccount extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new Parcelable.Creator<>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel parcel) {
            return new GoogleSignInAccount(parcel.readString());
        }

        @Override
        public GoogleSignInAccount[] newArray(int n) {
            return new GoogleSignInAccount[n];
        }
    };

    private final String id;

    public GoogleSignInAccount(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes only the id as a bare string, unlike Play services, which writes the account's
        // numbered safe-parcel fields.
        parcel.writeString(id);
    }
}
