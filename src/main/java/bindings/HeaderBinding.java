/*
 * Looks up the header's buttons and search views by id under one root view. The title row, search
 * row and search field are grouped into a SearchBarBinding.
 */
package bindings;

import android.view.View;
import android.widget.EditText;

import pdf.reader.pdfreader.pdf.viewer.officetool.pdfreaderpdfviewer.free.R;

import views.SearchBarBinding;

/**
 * Binding of the main screen's header layout; searchBar holds its title row and search bar.
 */
public final class HeaderBinding {
    public final View menuButton;
    public final View searchButton;
    public final View sortButton;
    public final View adsButton;
    public final View closeButton;
    public final SearchBarBinding searchBar;

    public HeaderBinding(View root) {
        menuButton = root.findViewById(R.id.menu_btn);
        searchButton = root.findViewById(R.id.search_btn);
        sortButton = root.findViewById(R.id.sort_btn);
        adsButton = root.findViewById(R.id.ads_btn);
        closeButton = root.findViewById(R.id.close_btn);
        // The view with id search_input is cast to EditText, so construction throws
        // ClassCastException if the layout uses another view type there.
        searchBar = new SearchBarBinding(root.findViewById(R.id.title_layout), root.findViewById(R.id.search_layout),
                (EditText) root.findViewById(R.id.search_input));
    }
}
