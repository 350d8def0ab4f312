/*
 * A dialog button listener that does nothing. It is shared through one static instance, so callers
 * need not build their own.
 */
package app.actions;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {

    public static final NoOpClickListener instance = new NoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
