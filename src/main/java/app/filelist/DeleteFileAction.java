/*
 * Runs when the delete dialog's positive button invokes it as a no-argument Kotlin function. It
 * deletes the file behind one list entry and shows a toast with the result. Only on success does
 * it remove the entry from the adapter's shared uris list and notify the RecyclerView.
 */
package app.filelist;

import android.widget.Toast;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.actions.UriPathUtils;

public final class DeleteFileAction extends Lambda implements Function0 {
    public final FileListAdapter adapter;
    public final int position;

    public DeleteFileAction(FileListAdapter fileListAdapter, int position) {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
        this.adapter = fileListAdapter;
        this.position = position;
    }

    @Override
    public Object invoke() {
        int pos = this.position;
        FileListAdapter adapter = this.adapter;

        File file = new File(UriPathUtils.getUriPath(adapter.uris.get(pos), "parse(this)"));
        // A file that no longer exists leaves the list untouched and shows no toast.
        if (file.exists() && pos < adapter.uris.size()) {
            boolean success = file.delete();
            if (success) {
                Toast.makeText(adapter.context, "File Deleted", Toast.LENGTH_SHORT).show();
                // The entry leaves the list before notifyItemRemoved so the count matches; the rows
                // below are bound again, so their listeners hold their new positions.
                adapter.uris.remove(pos);
                adapter.notifyItemRemoved(pos);
                // With five entries and pos 1, the removal leaves four, so rows 1 to 3 are
                // rebound.
                adapter.notifyItemRangeChanged(pos, adapter.uris.size() - pos);
            } else {
                Toast.makeText(adapter.context, "File not deleted", Toast.LENGTH_SHORT).show();
            }
        }

        return Unit.INSTANCE;
    }
}
