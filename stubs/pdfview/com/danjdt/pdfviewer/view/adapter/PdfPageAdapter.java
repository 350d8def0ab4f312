// Stand-in for the PDF view library's page adapter: one row per page, drawn by the renderer in c.
package com.danjdt.pdfviewer.view.adapter;

import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

public abstract class PdfPageAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /** Draws the pages of the open file. */
    public PageRenderer c;
    /** Page count. */
    public int d;
    /** Height of a page row, in pixels. */
    public int e;

    public interface PageRenderer {
        Bitmap renderPage(int index, int width);
    }

    @Override
    public int getItemCount() {
        return d;
    }
}
