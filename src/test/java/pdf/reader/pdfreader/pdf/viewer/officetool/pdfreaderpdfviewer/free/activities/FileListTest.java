/*
 * Robolectric tests for the main file list. Each test starts from a Docs folder on external
 * storage holding three PDFs of known size and modification time plus a text file, with all-files
 * access granted, and then drives MainActivity through its buttons, popup menus and dialogs.
 * Helpers read row texts by child index in the files list, open a row's overflow menu or the sort
 * menu and pick an item by id, and press buttons on the latest alert dialog before draining the
 * main looper. Assertions check both the rows shown and the files left on disk.
 */
package pdf.reader.pdfreader.pdf.viewer.officetool.pdfreaderpdfviewer.free.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import pdf.reader.pdfreader.pdf.viewer.officetool.pdfreaderpdfviewer.free.R;

import app.databinding.DialogRenameBinding;
import app.filelist.FileListAdapter;
import app.filelist.RenameFileContinuation;
import app.ui.dialogs.Utils;

@RunWith(RobolectricTestRunner.class)
public class FileListTest {
    /**
     * Docs folder under the external storage root. It is set in setUp before any pdf call, because
     * pdf writes into it.
     */
    private File dir;
    /**
     * Built after the files exist, so its first listing already sees them. Some tests replace it.
     */
    private MainActivity activity;

    /**
     * Access is granted before the files are written and the activity is built. The modification
     * times make b newest, then c.report, then a, while the sizes order c.report, b, a. notes.txt
     * checks that non-PDF files stay out of the list.
     */
    @Before
    public void setUp() throws Exception {
        grant(true);
        dir = new File(Environment.getExternalStorageDirectory(), "Docs");
        pdf("b.pdf", 2000, 3_000_000L);
        pdf("a.pdf", 100, 1_000_000L);
        pdf("c.report.pdf", 5000, 2_000_000L);
        new File(dir, "notes.txt").createNewFile();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Sets the manage-external-storage app op for this app's uid and package to allowed or
     * errored. Tests toggle it mid-test to compare behaviour with and without access.
     */
    static void grant(boolean granted) {
        Application app = RuntimeEnvironment.getApplication();
        app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    /**
     * Takes a DialogInterface.BUTTON_* constant and clicks that button on the most recent
     * AlertDialog. It then idles the main looper so work posted by the click, such as list updates
     * and toasts, has run before the caller asserts.
     */
    private static void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets the file's length with setLength, so it is not a real PDF, and sets its modification
     * time in milliseconds since the epoch; mkdirs lets the first call also create the folder. For
     * example, pdf("a.pdf", 100, 1_000_000L) gives a 100-byte file dated 1000 seconds after the
     * epoch.
     */
    private File pdf(String name, long size, long modified) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(size);
        }
        file.setLastModified(modified);
        return file;
    }

    /**
     * Looked up on each call, because some tests replace activity.
     */
    private ViewGroup list() {
        return activity.findViewById(R.id.files);
    }

    /**
     * Reads the text of the view with the given id from each attached child, in child order. Only
     * rows laid out as children are seen, which covers the few files these tests create.
     */
    private List<String> rows(int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list().getChildCount(); i++) {
            texts.add(((TextView) list().getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /**
     * Polls at most 250 times, sleeping 20 ms and idling the main looper each time, so background
     * work such as the rename coroutine can post back. After about 5 seconds it gives up silently
     * and leaves the failure to the caller's assertion.
     */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Opens the overflow menu of the row at that child index and fires the item by id directly on
     * the popup's menu.
     */
    private void rowMenu(int row, int item) {
        list().getChildAt(row).findViewById(R.id.fi_more_btn).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(item, 0);
    }

    /**
     * Unlike rowMenu, this also asserts that the sort popup is showing before it picks the item.
     */
    private void sort(int item) {
        activity.findViewById(R.id.sort_btn).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(shadowOf(popup).isShowing());
        popup.getMenu().performIdentifierAction(item, 0);
    }

    /**
     * The default order is newest first: b (3,000,000), then c.report (2,000,000), then a
     * (1,000,000). Details read as the dd-MM-yy date, " . ", and the size, so a's 100 bytes show
     * as 100Bytes.
     */
    @Test
    public void listsEveryPdfNewestFirstWithDateAndSize() {
        assertEquals(List.of("b.pdf", "c.report.pdf", "a.pdf"), rows(R.id.fi_name));
        String date = new java.text.SimpleDateFormat("dd-MM-yy").format(new java.util.Date(1_000_000L));
        assertEquals(date + " . 100Bytes", rows(R.id.fi_details).get(2));
    }

    /**
     * Sizes shown here are whole numbers in the largest unit reached: 1023 stays Bytes and 1024 is
     * 1KB. 5 MiB is 5MB, 3 GiB is 3GB, and one byte under 1 MiB is 1023KB, so the value is rounded
     * down.
     */
    @Test
    public void rowShowsTheLargestUnitTheSizeReaches() throws Exception {
        long[] sizes = {1023, 1024, 5L << 20, (1L << 20) - 1, 3L << 30};
        for (int i = 0; i < sizes.length; i++) {
            // Times of 4,000,000 minus i make these files newer than the setup ones and keep them
            // in array order, so row i holds sizes[i].
            pdf("size" + i + ".pdf", sizes[i], 4_000_000L - i);
        }
        // Filtering on the substring size hides the three setup files.
        activity.searchFiles("size");
        assertEquals(List.of("1023Bytes", "1KB", "5MB", "1023KB", "3GB"),
                rows(R.id.fi_details).stream().map(d -> d.substring(d.indexOf(". ") + 2)).toList());
    }

    /**
     * Without access the list starts empty and a request dialog shows; its allow button closes it
     * and opens the all-files-access settings screen for a result. Result code 0 (cancelled), with
     * access still off, gives a toast. Result code -1 (OK), after access is granted, loads the
     * three PDFs.
     */
    @Test
    public void storageAccessIsAskedForThenListsOrRefuses() {
        grant(false);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(0, list().getChildCount());
        Dialog request = ShadowDialog.getLatestDialog();
        request.findViewById(R.id.allow_btn).performClick();
        assertFalse(request.isShowing());
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", settings.getAction());
        shadowOf(activity).receiveResult(settings, 0, null);
        assertEquals("Allow permission for storage access!", ShadowToast.getTextOfLatestToast());
        grant(true);
        shadowOf(activity).receiveResult(settings, -1, null);
        assertEquals(3, list().getChildCount());
    }

    /**
     * Search swaps the title bar for the search bar. Typing REP matches c.report.pdf, so matching
     * ignores case. Close clears the text and restores all three rows.
     */
    @Test
    public void searchFiltersByNameAndCloseRestoresTheList() {
        activity.findViewById(R.id.search_btn).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.title_layout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_layout).getVisibility());
        EditText input = activity.findViewById(R.id.search_input);
        input.setText("REP");
        assertEquals(List.of("c.report.pdf"), rows(R.id.fi_name));
        activity.findViewById(R.id.close_btn).performClick();
        assertEquals("", input.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.title_layout).getVisibility());
        assertEquals(3, list().getChildCount());
    }

    /**
     * By name sorts ascending and by size sorts largest first (5000, 2000, 100). With access
     * revoked, choosing by date leaves the size order in place; once access is granted again, it
     * returns to newest first.
     */
    @Test
    public void sortOrdersByNameSizeAndDateOnlyWithStorageAccess() {
        sort(R.id.byName);
        assertEquals(List.of("a.pdf", "b.pdf", "c.report.pdf"), rows(R.id.fi_name));
        sort(R.id.bySize);
        assertEquals(List.of("c.report.pdf", "b.pdf", "a.pdf"), rows(R.id.fi_name));
        grant(false);
        sort(R.id.byDate);
        assertEquals(List.of("c.report.pdf", "b.pdf", "a.pdf"), rows(R.id.fi_name));
        grant(true);
        sort(R.id.byDate);
        assertEquals(List.of("b.pdf", "c.report.pdf", "a.pdf"), rows(R.id.fi_name));
    }

    /**
     * The drawer's second child is the panel that stays hidden until the menu button is pressed.
     * Choosing rate hides it again and opens a dialog titled Rate us.
     */
    @Test
    public void menuOpensTheDrawerWithTheRateDialog() {
        View drawer = ((ViewGroup) activity.findViewById(R.id.drawer)).getChildAt(1);
        assertEquals(View.GONE, drawer.getVisibility());
        activity.findViewById(R.id.menu_btn).performClick();
        assertEquals(View.VISIBLE, drawer.getVisibility());
        activity.findViewById(R.id.nav_rate).performClick();
        assertEquals(View.GONE, drawer.getVisibility());
        assertEquals("Rate us", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title)).getText());
    }

    /**
     * A tap stores the row's file path under the uri preference and starts PDFActivity. After
     * b.pdf at row 0 is deleted, a.pdf sits at row 1.
     */
    @Test
    public void tapOpensTheFileTheRowShowsAfterADelete() {
        list().getChildAt(0).findViewById(R.id.fi_root).performClick();
        assertEquals(new File(dir, "b.pdf").getPath(), Utils.getString(activity, "uri"));
        assertEquals(PDFActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        rowMenu(0, R.id.item_delete);
        answer(DialogInterface.BUTTON_POSITIVE);
        // The last row, first bound at position 2, is bound again at 1.
        list().getChildAt(1).findViewById(R.id.fi_root).performClick();
        assertEquals(new File(dir, "a.pdf").getPath(), Utils.getString(activity, "uri"));
        assertEquals(PDFActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Row 2 is a.pdf, and the negative button keeps it. The positive button on row 0 removes b.pdf
     * from disk and from the list, with a toast.
     */
    @Test
    public void deleteAsksThenRemovesTheFileAndRow() {
        rowMenu(2, R.id.item_delete);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure to delete a.pdf", shadowOf(ask).getMessage().toString());
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(new File(dir, "a.pdf").exists());
        rowMenu(0, R.id.item_delete);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(new File(dir, "b.pdf").exists());
        assertEquals(List.of("c.report.pdf", "a.pdf"), rows(R.id.fi_name));
        assertEquals("File Deleted", ShadowToast.getTextOfLatestToast());
        // The rows below are bound again, so the new first row deletes its own file.
        rowMenu(0, R.id.item_delete);
        assertEquals("Are you sure to delete c.report.pdf", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(new File(dir, "c.report.pdf").exists());
        assertEquals(List.of("a.pdf"), rows(R.id.fi_name));
    }

    /**
     * Row 1 is c.report.pdf, and its field starts with the text before the first dot, which is c.
     * A blank name keeps the dialog open. " my report.v2 " is trimmed, its space and dot become
     * underscores and .pdf is added, and the renamed row moves to the end.
     */
    @Test
    public void renameCleansTheNameAndMovesTheRowToTheEnd() throws Exception {
        rowMenu(1, R.id.item_rename);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.name);
        assertEquals("c", name.getText().toString());
        name.setText("  ");
        dialog.findViewById(R.id.positive_btn).performClick();
        assertEquals("Rename", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        name.setText(" my report.v2 ");
        dialog.findViewById(R.id.positive_btn).performClick();
        idleUntil(() -> !dialog.isShowing());
        assertTrue(new File(dir, "my_report_v2.pdf").exists());
        assertFalse(new File(dir, "c.report.pdf").exists());
        assertEquals(List.of("b.pdf", "a.pdf", "my_report_v2.pdf"), rows(R.id.fi_name));
        assertEquals("Renamed", ShadowToast.getTextOfLatestToast());
        // The row that moved up renames its own file; a failed rename says so and closes the dialog.
        rowMenu(1, R.id.item_rename);
        Dialog again = ShadowDialog.getLatestDialog();
        assertEquals("a", ((EditText) again.findViewById(R.id.name)).getText().toString());
        ((EditText) again.findViewById(R.id.name)).setText("b");
        again.findViewById(R.id.positive_btn).performClick();
        idleUntil(() -> !again.isShowing());
        assertFalse(again.isShowing());
        assertEquals("Error Renaming. Try again", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(dir, "a.pdf").exists());
        assertEquals(List.of(100L, 2000L), List.of(new File(dir, "a.pdf").length(), new File(dir, "b.pdf").length()));
        // A name that cleans to nothing is refused by the rename itself.
        ((EditText) again.findViewById(R.id.name)).setText(" ");
        // Row 0 of the adapter is now b.pdf, the file the direct rename targets.
        FileListAdapter adapter = (FileListAdapter) ((RecyclerView) list()).getAdapter();
        // Only the name view is supplied; the other binding views are null.
        DialogRenameBinding binding = new DialogRenameBinding(null, again.findViewById(R.id.name), null, null, null);
        // Runs in a fresh IO-dispatcher scope, so the toast reaches the main thread only once
        // idleUntil idles the looper.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new RenameFileContinuation(Uri.parse(adapter.uris.get(0)), binding, adapter, 0, again, null));
        idleUntil(() -> "File name not valid".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("File name not valid", ShadowToast.getTextOfLatestToast());
        // b.pdf, the row 0 file, is left in place.
        assertTrue(new File(dir, "b.pdf").exists());
    }

    /**
     * Share starts a chooser that wraps an ACTION_SEND intent whose stream URI path is b.pdf's
     * path.
     */
    @Test
    public void shareSendsTheFile() {
        rowMenu(0, R.id.item_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(new File(dir, "b.pdf").getPath(), ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
    }
}
