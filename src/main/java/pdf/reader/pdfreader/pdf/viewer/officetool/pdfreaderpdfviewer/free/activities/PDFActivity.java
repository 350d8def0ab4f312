/*
 * Opens the PDF whose path is stored under "uri" and shows it in a zoomable page view, with the
 * file name as title and a current-page counter. The top menu acts on the same uri. Back plays an
 * interstitial behind a blocking progress dialog, unless the "purchase" flag is set, in which case
 * it just finishes.
 */
package pdf.reader.pdfreader.pdf.viewer.officetool.pdfreaderpdfviewer.free.activities;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;

import interstitial.FullScreenAd;

import pdf.reader.pdfreader.pdf.viewer.officetool.pdfreaderpdfviewer.free.R;

import app.actions.InterstitialLoadCallback;
import app.actions.PdfMenuItemListener;
import app.actions.ShowPopupMenuClickListener;
import app.pdfview.PdfZoomView;
import app.ui.dialogs.DismissDialogListener;
import app.ui.dialogs.Utils;

/**
 * Shows the PDF saved under "uri", page by page.
 */
public class PDFActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pdf_view);
        // Parsing and then taking getPath accepts a plain path as well: "/sdcard/a.pdf" parses to
        // a uri whose path is "/sdcard/a.pdf".
        Uri uri = Uri.parse(Utils.getString(this, "uri"));
        File file = new File(uri.getPath());
        ((TextView) findViewById(R.id.pdf_title)).setText(file.getName());
        TextView pageNumber = findViewById(R.id.page_number);

        PdfZoomView viewer = new PdfZoomView(this);
        ((ViewGroup) findViewById(R.id.pdf_container)).addView(viewer);
        // All viewer settings and the page listener are set before setup(file) loads the document.
        viewer.setMaxZoom(3f);
        viewer.setZoomEnabled(true);
        viewer.setQuality(2);
        // Shows page and total as "page/total", for example "3/12".
        viewer.setOnPageChangedListener((page, total) -> pageNumber.setText(page + "/" + total));
        viewer.setup(file);

        View menuButton = findViewById(R.id.pdf_menu_btn);
        PopupMenu menu = new PopupMenu(this, menuButton);
        menu.getMenuInflater().inflate(R.menu.pdf_menu, menu.getMenu());
        // The menu listener gets the uri so its actions work on the open document.
        menu.setOnMenuItemClickListener(new PdfMenuItemListener(this, uri));
        menuButton.setOnClickListener(new ShowPopupMenuClickListener(menu, 1));
        findViewById(R.id.back_btn).setOnClickListener(new DismissDialogListener(this));
    }

    /** Back shows an interstitial first, unless ads were removed by the purchase. */
    @Override
    public void onBackPressed() {
        // With ads removed, back closes the viewer at once.
        if (Utils.getBoolean(this, "purchase")) {
            finish();
            return;
        }
        Dialog loading = new Dialog(this);
        loading.setContentView(new ProgressBar(this));
        // The dialog can't be cancelled, so the callback, which is handed the dialog, must dismiss
        // it once the ad is loaded or fails.
        loading.setCancelable(false);
        loading.show();
        FullScreenAd.load(this, getString(R.string.interstitial_ad_id), new InterstitialLoadCallback(loading, this));
    }
}
