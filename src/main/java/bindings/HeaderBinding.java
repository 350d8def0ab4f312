package androidx.appcompat.widget;

import android.view.View;
import android.widget.EditText;

import pdf.reader.pdfreader.pdf.viewer.officetool.pdfreaderpdfviewer.free.R;

import views.SearchBarBinding;

/**
 * Binding of the main screen's header layout; r holds its title row and search bar.
 */
public final class z_2 {
    public final View menuButton;
    public final View searchButton;
    public final View sortButton;
    public final View adsButton;
    public final View closeButton;
    public final SearchBarBinding r;

    public z_2(View root) {
        menuButton = root.findViewById(R.id.menu_btn);
        searchButton = root.findViewById(R.id.search_btn);
        sortButton = root.findViewById(R.id.sort_btn);
        adsButton = root.findViewById(R.id.ads_btn);
        closeButton = root.findViewById(R.id.close_btn);
        r = new SearchBarBinding(root.findViewById(R.id.title_layout), root.findViewById(R.id.search_layout),
                (EditText) root.findViewById(R.id.search_input));
    }
}
