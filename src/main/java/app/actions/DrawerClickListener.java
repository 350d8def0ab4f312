/*
 * Handles two header clicks on MainActivity, chosen by the mode given at construction. Mode 0
 * opens the start-side navigation drawer with animation. Any other mode hides the search bar's
 * title row and shows its search input row. Both paths read the activity's binding field and throw
 * if it is still unset, so the listener must only fire after the activity has assigned that
 * binding.
 */
package app.actions;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import bindings.MainBinding;

import kotlin.jvm.internal.Intrinsics;

import pdf.reader.pdfreader.pdf.viewer.officetool.pdfreaderpdfviewer.free.activities.MainActivity;

public final class DrawerClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    public DrawerClickListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                MainActivity mainActivity = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                MainBinding binding = mainActivity.binding;
                if (binding != null) {
                    DrawerLayout drawer = binding.drawer;
                    // The drawer is looked up by Gravity.START, so in a right-to-left layout it is
                    // the right-hand drawer. If the layout has no drawer on that side, the click
                    // throws IllegalArgumentException instead of doing nothing.
                    View drawerView = drawer.findDrawerWithGravity(Gravity.START);
                    if (drawerView == null) {
                        throw new IllegalArgumentException("No drawer view found with gravity "
                                + DrawerLayout.gravityToString(Gravity.START));
                    }
                    drawer.openDrawer(drawerView, true);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            default: {
                MainActivity mainActivity = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                MainBinding binding = mainActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The title is hidden before the search row is shown; the non-zero mode of
                // MainActivityClickListener undoes this pair.
                binding.header.searchBar.titleLayout.setVisibility(View.GONE);
                MainBinding binding2 = mainActivity.binding;
                if (binding2 != null) {
                    binding2.header.searchBar.searchLayout.setVisibility(View.VISIBLE);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}
