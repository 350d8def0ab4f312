/*
 * Shows a list of file URI strings in a RecyclerView, one row per entry with the file name, its
 * modified date and a rounded-down size, each resolved to a File through UriPathUtils.getUriPath.
 * Binding gives the row's more button an ItemMenuListener and the row itself an ItemClickListener,
 * both holding the position at bind time. The public uris list is shared with those listeners and
 * with DeleteFileAction, which removes entries and rebinds the rows below.
 */
package app.filelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import pdf.reader.pdfreader.pdf.viewer.officetool.pdfreaderpdfviewer.free.R;

import app.actions.UriPathUtils;

public final class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.FileViewHolder> {
    /**
     * Shared and mutable; getItemCount follows its size, so every removal needs a matching notify
     * call to keep the RecyclerView in step.
     */
    public ArrayList<String> uris;
    public final Context context;

    @Override
    public void onBindViewHolder(FileViewHolder holder, int position) {
        // A position at or past the end of the list leaves the holder's old text and listeners in
        // place.
        if (position < this.uris.size()) {
            holder.nameView.setText((new File(UriPathUtils.getUriPath(this.uris.get(position), "parse(this)"))).getName());
            String size = null;
            StringBuilder builder;
            // Pick the largest unit the file size reaches
            if ((new File(UriPathUtils.getUriPath(this.uris.get(position), "parse(this)"))).length() > 0x3fffffff)
            {
                builder = new StringBuilder();
                builder.append((new File(UriPathUtils.getUriPath(this.uris.get(position), "parse(this)"))).length() / 0x40000000);
                size = builder.append("GB").toString();
            }
            else if ((new File(UriPathUtils.getUriPath(this.uris.get(position), "parse(this)"))).length() > 0x000fffff)
            {
                builder = new StringBuilder();
                builder.append((new File(UriPathUtils.getUriPath(this.uris.get(position), "parse(this)"))).length() / 0x00100000);
                size = builder.append("MB").toString();
            }
            else if ((new File(UriPathUtils.getUriPath(this.uris.get(position), "parse(this)"))).length() > 0x0000003ff)
            {
                builder = new StringBuilder();
                builder.append((new File(UriPathUtils.getUriPath(this.uris.get(position), "parse(this)"))).length() / 0x400);
                size = builder.append("KB").toString();
            }
            else
            {
                builder = new StringBuilder();
                builder.append((new File(UriPathUtils.getUriPath(this.uris.get(position), "parse(this)"))).length());
                size = builder.append("Bytes").toString();
            }
            // The date is formatted as day-month-two-digit-year in the default locale and time
            // zone, then joined to the size with " . ".
            String details = (new SimpleDateFormat("dd-MM-yy")).format(new Date((new File(UriPathUtils.getUriPath(this.uris.get(position), "parse(this)"))).lastModified())) + " . " + size;

            holder.detailsView.setText(details);
            // Both listeners capture this position, so they stay correct only if rows are rebound
            // after the list changes.
            holder.moreButton.setOnClickListener(new ItemMenuListener(position, this, holder));
            holder.rootLayout.setOnClickListener(new ItemClickListener(position, this));
        }
    }

    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself, while the parent
        // still supplies layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.files_item, parent, false);
        return new FileViewHolder(itemView, this.context);
    }

    @Override
    public int getItemCount() {
        return this.uris.size();
    }

    public FileListAdapter(Context ctx, ArrayList<String> uris) {
        super();
        this.context = ctx;
        this.uris = uris;
    }

    /**
     * Looks up the row's views from files_item once by ID, so binding does not search again.
     */
    public static final class FileViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView detailsView;
        public ImageView moreButton;
        public ConstraintLayout rootLayout;
        public View dividerView;

        public FileViewHolder(final View itemView, final Context ctx) {
            super(itemView);
            View view = itemView.findViewById(R.id.fi_name);
            this.nameView = (TextView) view;
            view = itemView.findViewById(R.id.fi_details);
            this.detailsView = (TextView) view;
            view = itemView.findViewById(R.id.fi_more_btn);
            this.moreButton = (ImageView) view;
            view = itemView.findViewById(R.id.fi_root);
            this.rootLayout = (ConstraintLayout) view;
            view = itemView.findViewById(R.id.fi_line);
            this.dividerView = view;
        }
    }
}
