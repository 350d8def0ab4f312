// Stand-in for the PDF view library's page adapter: one row per page, drawn by the renderer.
package com.danjdt.pdfviewer.view.adapter;

import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

public abstract class PdfPageAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /** Draws the pages of the open file. */
    public PageRenderer renderer;
    /** Page count. */
    public int pageCount;
    /** Height of a page row, in pixels. */
    public int pageHeight;

    public interface PageRenderer {
        Bitmap renderPage(int index, int width);
    }

    @Override
    public int getItemCount() {
        return pageCount;
    }
}
