package app.actions;

import android.view.View;

import androidx.appcompat.widget.z_2;

import bindings.MainBinding;

import kotlin.jvm.internal.Intrinsics;

import pdf.reader.pdfreader.pdf.viewer.officetool.pdfreaderpdfviewer.free.activities.MainActivity;

import views.SearchBarBinding;

/**
 * Mode 0 forwards to onActionClick; any other mode closes the search bar and shows the title
 * again.
 */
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
                int i = MainActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.onActionClick();
                break;
            }
            default: {
                MainActivity mainActivity = this.activity;
                int i = MainActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // binding is read again before each use, and every read must be non-null or the
                // branch throws.
                MainBinding binding = mainActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SearchBarBinding) ((z_2) binding.header).r).searchLayout.setVisibility(8);
                MainBinding binding2 = mainActivity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SearchBarBinding) ((z_2) binding2.header).r).titleLayout.setVisibility(View.VISIBLE);
                MainBinding binding3 = mainActivity.binding;
                if (binding3 != null) {
                    ((SearchBarBinding) ((z_2) binding3.header).r).searchInput.setText("");
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}
