// Stand-in for the PDF view library's page adapter: each page is an image row of height pageHeight, as wide as the screen.
package com.danjdt.pdfviewer.view.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class DefaultPdfPageAdapter extends PdfPageAdapter<DefaultPdfPageAdapter.PageHolder> {
    private final Context context;

    public DefaultPdfPageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView page = new ImageView(context);
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pageHeight));
        page.setScaleType(ImageView.ScaleType.FIT_XY);
        return new PageHolder(page);
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        ((ImageView) holder.itemView).setImageBitmap(renderer.renderPage(position, width));
    }

    public static final class PageHolder extends RecyclerView.ViewHolder {
        PageHolder(ImageView page) {
            super(page);
        }
    }
}
