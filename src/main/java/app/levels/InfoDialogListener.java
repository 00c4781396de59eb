/*
 * Handles the info button on the main screen by logging an open_info analytics event, then
 * building and showing a dialog from the info_dialog layout. The dialog gets a transparent window
 * background and a full-width, content-high layout. Its rate button and privacy-policy text are
 * wired to RateAppListener and PrivacyPolicyListener, both holding the same MainActivity. The
 * activity's firebaseAnalytics field must be set before any click, because a null value makes the
 * click throw instead of opening the dialog.
 */
package app.levels;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.galsarex.mathquiz.MainActivity;
import com.galsarex.mathquiz.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class InfoDialogListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public InfoDialogListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        MainActivity activity = this.mainActivity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        FirebaseAnalytics firebaseAnalytics = activity.firebaseAnalytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("open_info", new Bundle());
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(R.layout.info_dialog);
            // Both window calls are guarded because getWindow can return null, and the background
            // and size steps are simply skipped in that case.
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            Window window2 = dialog.getWindow();
            if (window2 != null) {
                // The dialog fills the screen width and wraps its content height.
                window2.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // Each view lookup is checked for null before the cast, so a layout without
            // rate_button or privacy_policy fails with an exception rather than leaving a control
            // unwired.
            View rateView = dialog.findViewById(R.id.rate_button);
            Intrinsics.checkNotNullExpressionValue(rateView, "dialog.findViewById(R.id.rate_button)");
            Button button = (Button) rateView;
            View privacyView = dialog.findViewById(R.id.privacy_policy);
            Intrinsics.checkNotNullExpressionValue(privacyView, "dialog.findViewById(R.id.privacy_policy)");
            TextView textView = (TextView) privacyView;
            button.setOnClickListener(new RateAppListener(activity));
            textView.setOnClickListener(new PrivacyPolicyListener(activity));
            dialog.show();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
        throw null;
    }
}
