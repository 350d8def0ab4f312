/*
 * Handles the three actions in a row's popup menu for the entry at a fixed position. Delete asks
 * for confirmation in an AlertDialog; its Delete button runs DeleteFileAction through
 * PositiveDialogListener, and its Cancel button runs the shared NoOpAction. Rename builds a dialog
 * from dialog_rename, prefills it with the file name up to the first dot, and leaves the work to
 * RenameClickListener. Share passes the parsed URI to PdfShareHelper.
 */
package app.filelist;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import pdf.reader.pdfreader.pdf.viewer.officetool.pdfreaderpdfviewer.free.R;

import app.actions.UriPathUtils;
import app.ui.dialogs.DismissDialogListener;
import app.ui.dialogs.DialogActionListener;
import app.ui.dialogs.PdfShareHelper;
import app.ui.dialogs.PositiveDialogListener;

import app.databinding.DialogRenameBinding;

public final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final FileListAdapter adapter;
    public final int position;

    public MenuItemClickListener(FileListAdapter fileListAdapter, int position) {
        this.adapter = fileListAdapter;
        this.position = position;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        FileListAdapter adapter = this.adapter;
        int pos = this.position;
        // Item IDs outside the three cases fall through to the final return and have no effect.
        switch (item.getItemId()) {
            case R.id.item_delete:
                Context context = adapter.context;
                // Delete resolves the path through UriPathUtils, while rename below uses
                // Uri.getPath directly.
                String uriPath = UriPathUtils.getUriPath(adapter.uris.get(pos), "parse(this)");

                String name = (new File(uriPath)).getName();

                DeleteFileAction positive = new DeleteFileAction(adapter, pos);
                NoOpAction negative = NoOpAction.NO_OP;
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Delete");
                builder.setMessage("Are you sure to delete " + name);
                // The deletion is handed to DeleteFileAction, which is wrapped in the Delete
                // button's listener together with the context.
                builder.setPositiveButton("Delete", new PositiveDialogListener(positive, context));
                builder.setNegativeButton("Cancel", new DialogActionListener(negative));
                AlertDialog deleteDialog = builder.create();
                // Back can dismiss the dialog without choosing either button.
                deleteDialog.setCancelable(true);
                deleteDialog.show();
                break;
            case R.id.item_rename:
                Uri uri = Uri.parse(adapter.uris.get(pos));
                View renameView = LayoutInflater.from(adapter.context).inflate(R.layout.dialog_rename, null, false);
                // i holds the ID of the view being looked up. If a lookup returns null, the
                // exception after the nested checks names that view.
                int i = R.id.name;
                EditText nameInput = (EditText) renameView.findViewById(R.id.name);
                if (nameInput != null)
                {
                    i = R.id.negative_btn;
                    TextView negativeButton = (TextView) renameView.findViewById(R.id.negative_btn);
                    if (negativeButton != null)
                    {
                        i = R.id.positive_btn;
                        TextView positiveButton = (TextView) renameView.findViewById(R.id.positive_btn);
                        if (positiveButton != null)
                        {
                            i = R.id.title;
                            TextView titleView = (TextView) renameView.findViewById(R.id.title);
                            if (titleView != null)
                            {
                                // The inflated root must itself be a ConstraintLayout for this
                                // cast.
                                ConstraintLayout rootView = (ConstraintLayout) renameView;
                                DialogRenameBinding dialogRenameBinding = new DialogRenameBinding(rootView, nameInput, negativeButton, positiveButton, titleView);
                                Context dialogContext = adapter.context;
                                Dialog renameDialog = new Dialog(dialogContext);
                                renameDialog.setContentView(dialogRenameBinding.rootView);
                                Window window = renameDialog.getWindow();
                                if (window != null) {
                                    // Full width, height fitting the content.
                                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                }

                                renameDialog.setCancelable(true);
                                String path = uri.getPath();
                                String fileName = (new File(path)).getName();

                                // Split the file name on "." to prefill the input with the part before the extension
                                String[] delimiters = {"."};
                                String delimiter = delimiters[0];
                                List parts;
                                // Only the first part is used. "report.final.pdf" splits into
                                // report, final and pdf, so the input shows "report". "notes" has
                                // no dot and stays whole. ".hidden" splits into an empty string
                                // and hidden, so the input starts empty.
                                if (delimiter.length() != 0) {
                                    // A limit of 0 means no limit, so every dot splits.
                                    StringsKt.requireNonNegativeLimit(0);
                                    int index = StringsKt.indexOf(fileName, delimiter, 0, false);
                                    if (index != -1) {
                                        ArrayList<String> result = new ArrayList<>(10);
                                        parts = result;
                                        int start = 0;
                                        do {
                                            result.add(fileName.subSequence(start, index).toString());
                                            // The search resumes just after the matched dot, so
                                            // consecutive dots as in "a..b" give an empty middle
                                            // part.
                                            start = delimiter.length() + index;
                                            index = StringsKt.indexOf(fileName, delimiter, start, false);
                                        } while (index != -1);
                                        // The tail after the last dot is always added, even when
                                        // it is empty, as for "name.".
                                        result.add(fileName.subSequence(start, fileName.length()).toString());
                                    } else {
                                        parts = CollectionsKt.listOf(fileName);
                                    }
                                } else {
                                    parts = StringsKt.split(fileName, delimiters, false, 0);
                                }

                                dialogRenameBinding.nameInput.setText((CharSequence) parts.get(0));
                                dialogRenameBinding.negativeButton.setOnClickListener(new DismissDialogListener(renameDialog, 1));
                                // The dialog stays open after this button is tapped.
                                // RenameClickListener switches it to a Renaming state and receives
                                // it along with the entry's URI and position.
                                dialogRenameBinding.positiveButton.setOnClickListener(new RenameClickListener(dialogRenameBinding, uri, adapter, pos, renameDialog));
                                renameDialog.show();

                                // break leaves the switch. Reaching the throw below means one of
                                // the four lookups returned null.
                                break;
                            }
                        }
                    }
                }
                // getResourceName turns the saved ID into its resource name for the message.
                String message = "Missing required view with ID: ".concat(renameView.getResources().getResourceName(i));
                throw new NullPointerException(message);
            case R.id.item_share:
                Context shareContext = adapter.context;
                Uri shareUri = Uri.parse(adapter.uris.get(pos));
                // Share uses the raw parsed URI, not a path resolved through UriPathUtils.
                PdfShareHelper.share(shareContext, shareUri);
                break;
        }

        // false is returned for every item, so the click is reported as not consumed.
        return false;
    }
}
