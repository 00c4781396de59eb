/*
 * Opens the privacy policy page when the privacy link in the info dialog is tapped, by sending an
 * ACTION_VIEW intent for a fixed web address from the main activity.
 */
package app.levels;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.galsarex.mathquiz.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicyListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public PrivacyPolicyListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        Context activity = this.mainActivity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The intent is resolved by whichever installed app handles the link. If none can,
        // startActivity throws ActivityNotFoundException, which is not caught here.
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://privacy.example/policy")));
    }
}
