/*
 * Opens the app's store listing when the rate button in the info dialog is tapped, by sending an
 * ACTION_VIEW intent for a fixed web address from the main activity.
 */
package app.levels;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.galsarex.mathquiz.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RateAppListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public RateAppListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        Context activity = this.mainActivity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The address is resolved by any app that handles the link. If none can, startActivity
        // throws ActivityNotFoundException, which is not caught here.
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.galsarex.mathquiz")));
    }
}
