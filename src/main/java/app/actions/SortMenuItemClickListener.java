/*
 * Applies a sort choice from a popup menu to MainActivity's file list. When storage access is
 * granted, picking by date, name or size sets the activity's sortChanged flag, copies the matching
 * sort value into sortOrder, and reruns searchFiles with the text now in the search box. The
 * current filter is therefore kept under the new order. Without access, or for any other item,
 * nothing changes.
 */
package app.actions;

import android.view.MenuItem;
import android.widget.PopupMenu;

import bindings.MainBinding;

import kotlin.jvm.internal.Intrinsics;

import pdf.reader.pdfreader.pdf.viewer.officetool.pdfreaderpdfviewer.free.R;
import pdf.reader.pdfreader.pdf.viewer.officetool.pdfreaderpdfviewer.free.activities.MainActivity;

import utils.StorageAccess;

public final class SortMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final MainActivity activity;

    public SortMenuItemClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // The permission check comes first, so a choice made before access is granted is dropped
        // rather than saved for later.
        if (StorageAccess.isGranted(mainActivity)) {
            switch (menuItem.getItemId()) {
                case R.id.byDate: {

                    mainActivity.sortChanged = true;
                    // sortOrder takes the value of the activity's own sortByDate field, so what
                    // each order means is defined in MainActivity.
                    mainActivity.sortOrder = mainActivity.sortByDate;
                    MainBinding binding = mainActivity.binding;
                    if (binding != null) {
                        // With an empty search box, the search is rerun with an empty query.
                        mainActivity.searchFiles(binding.header.searchBar.searchInput.getText().toString());
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                case R.id.byName: {

                    mainActivity.sortChanged = true;
                    mainActivity.sortOrder = mainActivity.sortByName;
                    MainBinding binding2 = mainActivity.binding;
                    if (binding2 != null) {
                        mainActivity.searchFiles(binding2.header.searchBar.searchInput.getText().toString());
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                case R.id.bySize: {

                    mainActivity.sortChanged = true;
                    mainActivity.sortOrder = mainActivity.sortBySize;
                    MainBinding binding3 = mainActivity.binding;
                    if (binding3 != null) {
                        mainActivity.searchFiles(binding3.header.searchBar.searchInput.getText().toString());
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
        }
        // False is returned even when an item was handled, so the click is reported as not
        // consumed.
        return false;
    }
}
