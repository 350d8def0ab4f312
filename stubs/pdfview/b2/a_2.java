// Stand-in for the PDF view library's page adapter: each page is an image row of height e, as wide as the screen.
package b2;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.danjdt.pdfviewer.view.adapter.PdfPageAdapter;

public final class a_2 extends PdfPageAdapter<a_2.PageHolder> {
    private final Context context;

    public a_2(Context context) {
        this.context = context;
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView page = new ImageView(context);
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, e));
        page.setScaleType(ImageView.ScaleType.FIT_XY);
        return new PageHolder(page);
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        ((ImageView) holder.itemView).setImageBitmap(c.renderPage(position, width));
    }

    public static final class PageHolder extends RecyclerView.ViewHolder {
        PageHolder(ImageView page) {
            super(page);
        }
    }
}
