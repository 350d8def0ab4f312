package app.renderer;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import com.danjdt.pdfviewer.view.adapter.PdfPageAdapter;

import java.io.File;

/**
 * Draws the pages of a PDF file with Android's PdfRenderer. A file it cannot open has no pages.
 */
public class PdfPageRenderer implements PdfPageAdapter.PageRenderer {
    private PdfRenderer renderer;
    /** Bitmap pixels per screen pixel; below 1 counts as 1. */
    private final int quality;

    public PdfPageRenderer(File file, int quality) {
        this.quality = Math.max(1, quality);
        try {
            renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
        } catch (Exception e) {
            renderer = null;
        }
    }

    public int getPageCount() {
        return renderer == null ? 0 : renderer.getPageCount();
    }

    /** Height of the first page when it is drawn the given width. */
    public synchronized int getPageHeight(int width) {
        if (getPageCount() == 0) {
            return 0;
        }
        try (PdfRenderer.Page page = renderer.openPage(0)) {
            return width * page.getHeight() / page.getWidth();
        }
    }

    @Override
    public synchronized Bitmap renderPage(int index, int width) {
        try (PdfRenderer.Page page = renderer.openPage(index)) {
            int w = width * quality;
            Bitmap bitmap = Bitmap.createBitmap(w, w * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            return bitmap;
        }
    }
}
