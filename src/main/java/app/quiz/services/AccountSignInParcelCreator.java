/*
 * Reads an AccountSignInParcel back from a Parcel by walking tagged fields until the end position
 * read first, then builds the object from whatever fields were found. Fields that never appear
 * keep 0 or null, and a repeated id overwrites the earlier value.
 */
package app.quiz.services;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import c3.b_2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Rebuilds AccountSignInParcel from the fields 1 to 4 its writeToParcel writes.
 */
public final class AccountSignInParcelCreator implements Parcelable.Creator<AccountSignInParcel> {
    @Override
    public AccountSignInParcel createFromParcel(Parcel parcel) {
        int end = b_2.r(parcel);
        int version = 0;
        Account account = null;
        int requestId = 0;
        GoogleSignInAccount signInAccount = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which carry the field id.
            switch ((char) header) {
                case 1:
                    version = b_2.n(parcel, header);
                    break;
                case 2:
                    account = b_2.d(parcel, header, Account.CREATOR);
                    break;
                case 3:
                    requestId = b_2.n(parcel, header);
                    break;
                case 4:
                    signInAccount = b_2.d(parcel, header, GoogleSignInAccount.CREATOR);
                    break;
                // Unknown ids are skipped.
                default:
                    b_2.q(parcel, header);
                    break;
            }
        }
        // Runs after the loop with the same end position that bounded it.
        b_2.j(parcel, end);
        return new AccountSignInParcel(version, account, requestId, signInAccount);
    }

    @Override
    public AccountSignInParcel[] newArray(int i) {
        return new AccountSignInParcel[i];
    }
}
