/*
 * Inflates the main layout and finds the header, file list and drawer items under its root. The
 * header view is passed on to HeaderBinding.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import pdf.reader.pdfreader.pdf.viewer.officetool.pdfreaderpdfviewer.free.R;

/**
 * Binding of the main layout: the drawer at its root, the header, the file list and the drawer's
 * items.
 */
public final class MainBinding {
    public final DrawerLayout drawer;
    public final HeaderBinding header;
    public final RecyclerView files;
    public final View navRate;
    public final View navRemoveAds;

    /**
     * Private, so instances come only from inflate.
     */
    private MainBinding(DrawerLayout drawer) {
        this.drawer = drawer;
        this.header = new HeaderBinding(drawer.findViewById(R.id.header));
        this.files = drawer.findViewById(R.id.files);
        this.navRate = drawer.findViewById(R.id.nav_rate);
        this.navRemoveAds = drawer.findViewById(R.id.nav_remove_ads);
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the caller must attach drawer itself. The cast fails
        // unless the root is a DrawerLayout.
        return new MainBinding((DrawerLayout) inflater.inflate(R.layout.main, null, false));
    }
}
