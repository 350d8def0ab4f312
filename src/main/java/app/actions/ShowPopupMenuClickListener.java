/*
 * Shows a stored popup menu when a view is clicked. The clicked view is not used, so the menu
 * appears at the anchor it was built with.
 */
package app.actions;

import android.view.View;
import android.widget.PopupMenu;

import kotlin.jvm.internal.Intrinsics;

public final class ShowPopupMenuClickListener implements View.OnClickListener {
    public final int mode;
    public final PopupMenu popupMenu;

    public ShowPopupMenuClickListener(PopupMenu popupMenu, int mode) {

        // The mode is kept only to choose a switch branch.
        this.mode = mode;
        this.popupMenu = popupMenu;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 and other modes behave the same.
        switch (this.mode) {
            case 0: {
                PopupMenu popupMenu = this.popupMenu;
                Intrinsics.checkNotNullParameter(popupMenu, "$popupMenu");
                popupMenu.show();
                break;
            }
            default: {
                PopupMenu popupMenu = this.popupMenu;
                Intrinsics.checkNotNullParameter(popupMenu, "$popupMenu");
                popupMenu.show();
                break;
            }
        }
    }
}
