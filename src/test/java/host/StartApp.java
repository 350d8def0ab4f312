/*
 * Grants all-files access through AppOpsManager, copies the PDFs into external Download storage,
 * starts Splash, and then follows each activity the app asks to launch. next, closeAd and show
 * share the shot counter, which numbers the captured screens in order. idle advances the main
 * looper by one second after each action, so posted work and delayed dialogs run before a screen
 * is inspected.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import pdf.reader.pdfreader.pdf.viewer.officetool.pdfreaderpdfviewer.free.R;
import pdf.reader.pdfreader.pdf.viewer.officetool.pdfreaderpdfviewer.free.activities.Splash;

/**
 * The host: a phone that has the PDFs of -Dpdfs in its storage and all-files access granted starts
 * the launcher; the user closes each ad, opens each file and goes back. Each screen is printed and
 * saved as target/screens/NN-name.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {
    /**
     * Number of screens captured so far; it is incremented before use, so the first file is
     * numbered 01.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        File storage = new File(Environment.getExternalStorageDirectory(), "Download");
        storage.mkdirs();
        // The folder falls back to pdfs in the working directory; if it is missing, listFiles
        // returns null, and the loop condition treats that as no files.
        File[] pdfs = new File(System.getProperty("pdfs", "pdfs")).listFiles();
        for (int i = 0; pdfs != null && i < pdfs.length; i++) {
            Files.copy(pdfs[i].toPath(), new File(storage, pdfs[i].getName()).toPath());
        }
        // Splash may show an ad before it launches the main screen, so an ad is allowed on this
        // first step.
        Activity main = next(Robolectric.buildActivity(Splash.class).setup().get(), true);
        ViewGroup list = main.findViewById(R.id.files);
        // Each row of the file list is clicked in turn, and each click opens one file.
        for (int i = 0; i < list.getChildCount(); i++) {
            list.getChildAt(i).findViewById(R.id.fi_root).performClick();
            // No ad is looked for between the click and the viewer, so only the viewer screen is
            // captured.
            Activity pdf = next(main, false);
            pdf.onBackPressed();
            idle();
            // Going back may bring up an ad dialog, which is captured and dismissed before the
            // next row is clicked.
            closeAd();
        }
    }

    /** Shows the screen, closes an ad if one shows, and starts the activity the app asked for. */
    private Activity next(Activity from, boolean ad) throws Exception {
        // Pending work must run before the next started intent is read, or the intent may not be
        // recorded yet.
        idle();
        if (ad) {
            show(from.getClass().getSimpleName(), from.getWindow().getDecorView());
            closeAd();
        }
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Robolectric only records started intents, so each one is replayed into a fresh activity
        // built from the class name it names.
        Activity to = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        idle();
        show(to.getClass().getSimpleName(), to.getWindow().getDecorView());
        return to;
    }

    private void closeAd() throws Exception {
        // Only the most recent dialog is checked, and only while it is showing, so a dialog
        // already dismissed is not captured again.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            show("Ad", dialog.getWindow().getDecorView());
            dialog.dismiss();
            idle();
        }
    }

    private static void idle() {
        // Runs every task due within the next second of looper time, not only the tasks already
        // due.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    private void show(String name, View view) throws Exception {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        System.out.println("Screen " + (++shot) + " " + name + ": " + texts);
        // Width and height are at least 1 because createBitmap rejects a zero size, which a view
        // that was never laid out would report.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        new File("target/screens").mkdirs();
        // %02d pads the counter; for example, shot 3 for Splash gives
        // target/screens/03-Splash.png, so files sort in capture order up to 99.
        try (FileOutputStream out = new FileOutputStream(String.format("target/screens/%02d-%s.png", shot, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collect(View view, List<String> texts) {
        // A view that is INVISIBLE or GONE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // The instanceof check in the loop condition ends the loop at once for views that are not
        // groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
