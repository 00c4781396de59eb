/*
 * Closes a dialog when the clicked view is tapped, by calling dismiss on the Dialog given at
 * construction.
 */
package app.levels;

import android.app.Dialog;
import android.view.View;

import com.galsarex.mathquiz.QuizActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        Dialog dialog = this.dialog;
        // A null dialog fails here with an exception before dismiss, so the listener must be built
        // with a non-null Dialog.
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
    }
}
