package app.actions;

import android.view.View;

import androidx.appcompat.widget.z_2;
import androidx.drawerlayout.widget.DrawerLayout;

import bindings.MainBinding;

import kotlin.jvm.internal.Intrinsics;

import pdf.reader.pdfreader.pdf.viewer.officetool.pdfreaderpdfviewer.free.activities.MainActivity;

import views.SearchBarBinding;

/**
 * Mode 0 opens the start drawer; any other mode swaps the title for the search bar, the reverse of
 * MainActivityClickListener's non-zero mode.
 */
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
                int i = MainActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                MainBinding binding = mainActivity.binding;
                if (binding != null) {
                    DrawerLayout drawer = (DrawerLayout) binding.drawer;
                    // 8388611 is Gravity.START
                    View drawerView = drawer.e(8388611);
                    // A layout with no start-gravity drawer fails here with an
                    // IllegalArgumentException.
                    if (drawerView == null) {
                        throw new IllegalArgumentException("No drawer view found with gravity "
                                + DrawerLayout.j(8388611));
                    }
                    drawer.o(drawerView, true);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            default: {
                MainActivity mainActivity = this.activity;
                int i = MainActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Each access checks binding again and throws if it has not been set.
                MainBinding binding = mainActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SearchBarBinding) ((z_2) binding.header).r).titleLayout.setVisibility(View.GONE);
                MainBinding binding2 = mainActivity.binding;
                if (binding2 != null) {
                    ((SearchBarBinding) ((z_2) binding2.header).r).searchLayout.setVisibility(View.VISIBLE);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}
