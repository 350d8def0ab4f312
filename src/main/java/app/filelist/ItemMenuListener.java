/*
 * Shows the row's popup menu from item_menu, anchored on the more button, when that button is
 * tapped.
 */
package app.filelist;

import android.view.View;
import android.widget.PopupMenu;

import pdf.reader.pdfreader.pdf.viewer.officetool.pdfreaderpdfviewer.free.R;

public final class ItemMenuListener implements View.OnClickListener {
    public final int position;
    public final FileListAdapter adapter;
    public final FileListAdapter.FileViewHolder holder;

    public ItemMenuListener(int position, FileListAdapter adapter, FileListAdapter.FileViewHolder holder) {
        this.position = position;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        int position = this.position;
        FileListAdapter adapter = this.adapter;
        FileListAdapter.FileViewHolder holder = this.holder;
        // A position past the end of a shrunk list opens no menu.
        if (position < adapter.uris.size()) {
            PopupMenu menu = new PopupMenu(adapter.context, holder.moreButton);
            menu.getMenuInflater().inflate(R.menu.item_menu, menu.getMenu());
            // The menu listener gets the same bind-time position, so it acts on the entry this row
            // showed when it was bound.
            menu.setOnMenuItemClickListener(new MenuItemClickListener(adapter, position));
            menu.show();
        }
    }
}
