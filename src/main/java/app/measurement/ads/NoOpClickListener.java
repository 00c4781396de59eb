/*
 * A dialog click listener that ignores every click. The shared INSTANCE serves wherever a button
 * needs a listener but no action.
 */
package app.measurement.ads;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {

    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
