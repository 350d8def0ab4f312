// Host stand-in: PdfRenderer.Page under Robolectric; sizes and draws the page with PDFBox instead of native code.
package host;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

@Implements(PdfRenderer.Page.class)
public class ShadowPdfRendererPage {
    private PDDocument document;
    private int index;

    @Implementation
    protected void __constructor__(PdfRenderer renderer, int index) {
        this.document = ((ShadowPdfRenderer) Shadow.extract(renderer)).document;
        this.index = index;
    }

    @Implementation
    protected int getIndex() {
        return index;
    }

    /** Width in points, after the page's rotation. */
    @Implementation
    protected int getWidth() {
        PDPage page = document.getPage(index);
        return (int) (page.getRotation() % 180 == 0 ? page.getCropBox().getWidth() : page.getCropBox().getHeight());
    }

    @Implementation
    protected int getHeight() {
        PDPage page = document.getPage(index);
        return (int) (page.getRotation() % 180 == 0 ? page.getCropBox().getHeight() : page.getCropBox().getWidth());
    }

    /** Draws the page over the bitmap's pixels; with no transform it fills the clip (or the whole bitmap). */
    @Implementation
    protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
        // The render mode is ignored and neither the bitmap's config nor the clip's bounds is
        // checked; the real page throws for a mode other than display or print, a non-ARGB_8888
        // bitmap, or a clip outside the bitmap.
        int w = destination.getWidth();
        int h = destination.getHeight();
        Rect clip = destClip != null ? destClip : new Rect(0, 0, w, h);
        BufferedImage layer = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = layer.createGraphics();
        g.setBackground(new Color(0, true));
        // Only the matrix's affine part is used, while the real page rejects a non-affine
        // transform.
        if (transform != null) {
            float[] v = new float[9];
            transform.getValues(v);
            g.transform(new AffineTransform(v[0], v[3], v[1], v[4], v[2], v[5]));
        } else {
            g.translate(clip.left, clip.top);
            g.scale(clip.width() / (double) getWidth(), clip.height() / (double) getHeight());
        }
        try {
            new PDFRenderer(document).renderPageToGraphics(index, g);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        g.dispose();
        int[] pixels = new int[w * h];
        destination.getPixels(pixels, 0, w, 0, 0, w, h);
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        out.setRGB(0, 0, w, h, pixels, 0, w);
        Graphics2D og = out.createGraphics();
        // Clipped here: PDFBox sets its own clip while it draws.
        og.clip(new Rectangle(clip.left, clip.top, clip.width(), clip.height()));
        og.drawImage(layer, 0, 0, null);
        og.dispose();
        out.getRGB(0, 0, w, h, pixels, 0, w);
        destination.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    /**
     * Releases nothing, unlike the real page, which must be closed before its renderer opens
     * another page.
     */
    @Implementation
    protected void close() {
    }
}
