package app.levels;

import android.app.Dialog;
import android.view.View;

import com.galsarex.mathquiz.QuizActivity;

import z5.e_2;

/**
 * Shared handler that closes the dialog it was built with.
 */
public final class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog2) {
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog2 = this.dialog;
        int i = QuizActivity.DEFAULT_VALUE;
        e_2.f(dialog2, "$dialog");
        // Calling dismiss on a dialog that is not showing is harmless.
        dialog2.dismiss();
    }
}
