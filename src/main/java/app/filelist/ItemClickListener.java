/*
 * Opens the tapped entry in PDFActivity and passes its URI string through a saved preference.
 */
package app.filelist;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import pdf.reader.pdfreader.pdf.viewer.officetool.pdfreaderpdfviewer.free.activities.PDFActivity;

import app.ui.dialogs.Utils;

public final class ItemClickListener implements View.OnClickListener {
    public final int position;
    public final FileListAdapter adapter;

    public ItemClickListener(int position, FileListAdapter adapter) {
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        int position = this.position;
        FileListAdapter adapter = this.adapter;

        // The captured position can be past the end if the list shrank since binding. The row is
        // then reported as removed and a toast is shown, and nothing is opened.
        if (!(position < adapter.uris.size())) {
            adapter.notifyItemRangeRemoved(position, 1);
            Toast.makeText(adapter.context, "Item removed or modified", Toast.LENGTH_SHORT).show();
            return;
        }

        // The URI is handed over through Utils.savePreference under key "uri", not as an Intent
        // extra.
        Utils.savePreference(adapter.context, "uri", adapter.uris.get(position));
        Intent i = new Intent(adapter.context, PDFActivity.class);
        // The Intent carries no extras, so the preference write above has to come first.
        adapter.context.startActivity(i);
    }
}
