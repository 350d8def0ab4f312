/*
 * Handles two clicks on MainActivity, chosen by mode. Mode 0 passes the click to the activity's
 * onActionClick. Any other mode closes the search: it hides the search row, shows the title row
 * again and clears the typed query. It is the counterpart of the non-zero mode of
 * DrawerClickListener, which opens the search row.
 */
package app.actions;

import android.view.View;

import bindings.MainBinding;

import kotlin.jvm.internal.Intrinsics;

import pdf.reader.pdfreader.pdf.viewer.officetool.pdfreaderpdfviewer.free.activities.MainActivity;

public final class MainActivityClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity activity, int mode) {

        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                MainActivity mainActivity = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.onActionClick();
                break;
            }
            default: {
                MainActivity mainActivity = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                MainBinding binding = mainActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The binding field is read and checked again before each step. If it is unset at
                // any point the click throws, and the steps after it are skipped.
                binding.header.searchBar.searchLayout.setVisibility(View.GONE);
                MainBinding binding2 = mainActivity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.header.searchBar.titleLayout.setVisibility(View.VISIBLE);
                MainBinding binding3 = mainActivity.binding;
                if (binding3 != null) {
                    // Clearing the input means that reopening the search starts from an empty
                    // query.
                    binding3.header.searchBar.searchInput.setText("");
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}
