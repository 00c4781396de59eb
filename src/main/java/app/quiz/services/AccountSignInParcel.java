/*
 * Carries an account, a request id and a sign-in account across a Parcel. writeToParcel writes
 * them as numbered fields inside a length-prefixed object header, and the static CREATOR rebuilds
 * instances from that same layout.
 */
package app.quiz.services;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;



import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AccountSignInParcel extends AbstractSafeParcelable {
    /**
     * Android finds this static field by name when it unmarshals the class.
     */
    public static final Parcelable.Creator<AccountSignInParcel> CREATOR = new AccountSignInParcelCreator();

    public final Account account;
    public final int requestId;
    public final GoogleSignInAccount signInAccount;
    public final int version;

    public AccountSignInParcel(Account account, int i2, GoogleSignInAccount googleSignInAccount) {
        // The three-argument constructor always sets version to 2; the four-argument one takes the
        // version read from a parcel.
        this.version = 2;
        this.account = account;
        this.requestId = i2;
        this.signInAccount = googleSignInAccount;
    }

    public AccountSignInParcel(int i, Account account, int i2, GoogleSignInAccount googleSignInAccount) {
        this.version = i;
        this.account = account;
        this.requestId = i2;
        this.signInAccount = googleSignInAccount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // 20293 starts an object header; finishVariableData later fills in the length at y.
        int y = SafeParcelWriter.beginVariableData(parcel, 20293);
        // Field ids 1 to 4 must match what AccountSignInParcelCreator reads.
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        SafeParcelWriter.writeParcelable(parcel, 2, this.account, i);
        SafeParcelWriter.writeInt(parcel, 3, this.requestId);
        SafeParcelWriter.writeParcelable(parcel, 4, this.signInAccount, i);
        SafeParcelWriter.finishVariableData(parcel, y);
    }
}
