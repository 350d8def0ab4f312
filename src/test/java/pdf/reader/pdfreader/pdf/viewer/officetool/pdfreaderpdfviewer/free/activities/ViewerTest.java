/*
 * Robolectric tests for the PDF viewer. setUp writes a three-page PDF with PDFBox, each page
 * filled blue, into the app files directory and opens it in a visible PDFActivity, whose
 * pdf_container holds a PdfZoomView with one image child per page. Tests drive the viewer through
 * the page-number text, the overflow menu, synthetic touch events and reflection on its zoom and
 * translateX fields. They also call the print adapter and the ad callbacks directly.
 */
package pdf.reader.pdfreader.pdf.viewer.officetool.pdfreaderpdfviewer.free.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.SystemClock;
import android.print.PrintDocumentAdapter;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import pdf.reader.pdfreader.pdf.viewer.officetool.pdfreaderpdfviewer.free.R;

import app.filelist.PdfPrintAdapter;
import app.pdfview.PdfZoomView;
import app.ui.dialogs.Utils;

@RunWith(RobolectricTestRunner.class)
public class ViewerTest {
    private File file;
    private PDFActivity activity;
    /**
     * Reassigned by each open call, so it refers to the latest activity's view.
     */
    private PdfZoomView viewer;

    @Before
    public void setUp() throws Exception {
        file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "three.pdf");
        try (PDDocument doc = new PDDocument()) {
            for (int i = 0; i < 3; i++) {
                PDPage page = new PDPage();
                doc.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(doc, page)) {
                    // RGB 0, 0, 1 is pure blue. The rectangle covers the whole 612x792 default
                    // page, so the page's centre pixel is blue.
                    content.setNonStrokingColor(0f, 0f, 1f);
                    content.addRect(0, 0, 612, 792);
                    content.fill();
                }
            }
            doc.save(file);
        }
        activity = open(file);
    }

    /**
     * The path is handed over through the uri preference, just as a tap in the file list does, so
     * it must be saved before the build. visible() gives the views real sizes, and the looper idle
     * lets posted page loading finish.
     */
    private PDFActivity open(File pdf) {
        Utils.savePreference(RuntimeEnvironment.getApplication(), "uri", pdf.getPath());
        PDFActivity opened = Robolectric.buildActivity(PDFActivity.class).setup().visible().get();
        viewer = (PdfZoomView) ((ViewGroup) opened.findViewById(R.id.pdf_container)).getChildAt(0);
        shadowOf(Looper.getMainLooper()).idle();
        return opened;
    }

    private String pageNumber() {
        return ((TextView) activity.findViewById(R.id.page_number)).getText().toString();
    }

    private void menu(int item) {
        activity.findViewById(R.id.pdf_menu_btn).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(item, 0);
    }

    /**
     * Sends a down, a second-pointer down and two moves, with both fingers centred at x 160, y 200
     * and spans of from-100, from-100, from, to, then an up. Only the last move changes the scale,
     * by to/from, so pinch(300, 600) aims at 2x.
     */
    private void pinch(float from, float to) {
        long t = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[1].id = 1;
        // The detector starts on the first move past its slop and minimum span, and scales from the second.
        float[] spans = {from - 100, from - 100, from, to};
        // The pointer-down action carries pointer index 1 in its index bits.
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE};
        for (int i = 0; i < 4; i++) {
            MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
            at[0].x = 160 - spans[i] / 2;
            at[1].x = 160 + spans[i] / 2;
            at[0].y = at[1].y = 200;
            // The first event has one pointer and the rest have two, spaced 20 ms apart.
            viewer.onTouchEvent(MotionEvent.obtain(t, t + i * 20, actions[i], i == 0 ? 1 : 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        }
        viewer.onTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, 160, 200, 0));
    }

    /**
     * Reads the private zoom field by reflection, so renaming that field breaks these tests.
     */
    private float zoom() {
        return ReflectionHelpers.getField(viewer, "zoom");
    }

    /**
     * Child 2 is the third page, and its centre pixel comes from the blue fill.
     */
    @Test
    public void showsEveryPageOfTheFileAndTheFirstPageNumber() {
        assertEquals("three.pdf", ((TextView) activity.findViewById(R.id.pdf_title)).getText().toString());
        assertEquals(3, viewer.getChildCount());
        Bitmap page = ((BitmapDrawable) ((ImageView) viewer.getChildAt(2)).getDrawable()).getBitmap();
        assertEquals(Color.BLUE, page.getPixel(page.getWidth() / 2, page.getHeight() / 2));
        assertEquals("1/3", pageNumber());
    }

    /**
     * The page number changes only once the scroll passes a full page height. Half a page keeps
     * 1/3, one pixel past a page shows 2/3, and scrolling far above the top shows 1/3 again.
     */
    @Test
    public void scrollingReportsThePageOnlyWhenItChanges() {
        int pageHeight = viewer.getChildAt(0).getHeight();
        viewer.scrollBy(0, pageHeight / 2);
        assertEquals("1/3", pageNumber());
        viewer.scrollBy(0, pageHeight / 2 + 1);
        assertEquals("2/3", pageNumber());
        viewer.scrollBy(0, -10 * pageHeight);
        assertEquals("1/3", pageNumber());
    }

    /**
     * 600/300 scales to about 2, and 1200/300 would be 4 but is capped at 3. Then 300/1200 from 3
     * would be 0.75, but zoom stays at 1. With zoom switched off, a pinch leaves 1.
     */
    @Test
    public void pinchZoomsWithinItsBoundsAndCanBeSwitchedOff() {
        pinch(300, 600);
        assertEquals(2f, zoom(), 0.05f);
        pinch(300, 1200);
        assertEquals(3f, zoom(), 0f);
        pinch(1200, 300);
        assertEquals(1f, zoom(), 0f);
        viewer.setZoomEnabled(false);
        pinch(300, 600);
        assertEquals(1f, zoom(), 0f);
    }

    /**
     * With max zoom 2, the 4x pinch stops at 2, so the content is twice the view width and
     * translateX stays between minus the width and 0. Each move applies its delta to the already
     * clamped value: +5000 stays at 0, -200 then gives -200, and -6800 stops at -width.
     */
    @Test
    public void panStaysWithinTheZoomedWidth() {
        viewer.setMaxZoom(2f);
        pinch(300, 1200);
        long t = SystemClock.uptimeMillis();
        float[] moves = {5000, 4800, -2000};
        float[] expected = {0, -200, -viewer.getWidth()};
        viewer.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 100, 0));
        for (int i = 0; i < moves.length; i++) {
            viewer.onTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, moves[i], 100, 0));
            assertEquals(expected[i], (float) ReflectionHelpers.getField(viewer, "translateX"), 0f);
        }
    }

    /**
     * Print writes the document to printed/Print PDF.pdf under the app files directory, byte for
     * byte the same as the source. A file that is not a PDF shows no pages, and printing it gives
     * the password-protected toast.
     */
    @Test
    public void printWritesTheFileAndAnUnreadableOneSaysSo() throws Exception {
        menu(R.id.pdf_print);
        File printed = new File(activity.getFilesDir(), "printed/Print PDF.pdf");
        assertArrayEquals(Files.readAllBytes(file.toPath()), Files.readAllBytes(printed.toPath()));
        File broken = new File(activity.getFilesDir(), "broken.pdf");
        Files.write(broken.toPath(), "not a pdf".getBytes());
        activity = open(broken);
        assertEquals(0, viewer.getChildCount());
        menu(R.id.pdf_print);
        assertEquals("Cannot print password protected pdf", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheFile() {
        menu(R.id.pdf_share);
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(file.getPath(), ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
    }

    /**
     * Back shows a loading dialog until the looper idles and then an ad dialog. The activity
     * finishes only after that ad is dismissed.
     */
    @Test
    public void backShowsTheAdWhileLoadingThenFinishes() {
        activity.findViewById(R.id.back_btn).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading.isShowing());
        Dialog ad = ShadowDialog.getLatestDialog();
        assertFalse(activity.isFinishing());
        ad.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    /**
     * A failed ad load, or an ad that fails to show, finishes the activity at once. With the
     * purchase preference set to true, back finishes without showing any dialog.
     */
    @Test
    public void backFinishesAtOnceWhenPurchasedAndWhenTheAdFails() {
        new app.actions.InterstitialLoadCallback(new Dialog(activity), activity).onAdFailedToLoad(new ads.AdLoadFailure(3, "No fill"));
        assertTrue(activity.isFinishing());
        activity = open(file);
        new app.actions.InterstitialCloseCallback(activity).onAdFailedToShow(new ads.AdFailure(1, "Not shown"));
        assertTrue(activity.isFinishing());
        Utils.savePreference(RuntimeEnvironment.getApplication(), "purchase", true);
        activity = open(file);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    /**
     * onLayout with a signal that is already cancelled reports cancel, and onWrite with a live
     * signal copies the source into the descriptor and reports finished. The null arguments are
     * not dereferenced on these paths.
     */
    @Test
    public void printAdapterReportsCancelAndCopiesTheFile() throws Exception {
        PdfPrintAdapter adapter = new PdfPrintAdapter(activity, Uri.fromFile(file));
        CancellationSignal cancelled = new CancellationSignal();
        cancelled.cancel();
        boolean[] seen = new boolean[2];
        adapter.onLayout(null, null, cancelled, new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutCancelled() {
                seen[0] = true;
            }
        }, null);
        File out = new File(activity.getFilesDir(), "copy.pdf");
        adapter.onWrite(null, android.os.ParcelFileDescriptor.open(out, android.os.ParcelFileDescriptor.MODE_CREATE | android.os.ParcelFileDescriptor.MODE_WRITE_ONLY),
                new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {
                    @Override
                    public void onWriteFinished(android.print.PageRange[] pages) {
                        seen[1] = true;
                    }
                });
        assertArrayEquals(new boolean[]{true, true}, seen);
        assertArrayEquals(Files.readAllBytes(file.toPath()), Files.readAllBytes(out.toPath()));
        // A file that cannot be read fails the write.
        new PdfPrintAdapter(activity, Uri.fromFile(new File(activity.getFilesDir(), "gone.pdf"))).onWrite(null,
                android.os.ParcelFileDescriptor.open(out, android.os.ParcelFileDescriptor.MODE_WRITE_ONLY),
                new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {
                    @Override
                    public void onWriteFailed(CharSequence error) {
                        // Only onWriteFailed resets seen[0], so the final assertion shows that the
                        // failure callback ran.
                        seen[0] = false;
                    }
                });
        assertFalse(seen[0]);
    }
}
