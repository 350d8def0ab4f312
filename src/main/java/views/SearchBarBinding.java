package views;

import android.view.View;
import android.widget.EditText;

/**
 * The header's title row and the search bar that replaces it.
 */
public final class SearchBarBinding {
    public final View titleLayout;
    public final View searchLayout;
    public final EditText searchInput;

    public SearchBarBinding(View titleLayout, View searchLayout, EditText searchInput) {
        this.titleLayout = titleLayout;
        this.searchLayout = searchLayout;
        this.searchInput = searchInput;
    }
}
