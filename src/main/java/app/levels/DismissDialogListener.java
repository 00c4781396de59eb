/*
 * Dismisses the dialog captured at construction whenever its view is clicked; the help dialog
 * attaches one to its close text.
 */
package app.levels;

import android.app.Dialog;
import android.view.View;

import com.galsarex.mathquiz.QuizActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog2) {
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog2 = this.dialog;
        // If the dialog is null, Intrinsics throws here and dismiss is never reached.
        Intrinsics.checkNotNullParameter(dialog2, "$dialog");
        dialog2.dismiss();
    }
}
