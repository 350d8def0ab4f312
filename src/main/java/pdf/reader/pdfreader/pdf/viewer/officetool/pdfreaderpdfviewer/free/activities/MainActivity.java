/*
 * Lists every PDF found under shared storage, filters it by the search text, sorts it and hands
 * the paths to the list adapter. onCreate wires the billing client, the header controls, the
 * drawer items and the list. It then either lists files at once or asks for storage access first.
 * searchFiles rebuilds the whole list on every text change and after access is granted, using
 * whichever comparator sortOrder holds. A successful billing result consumes each purchase on a
 * background coroutine and offers a restart. Back always opens the rating dialog instead of
 * closing the activity.
 */
package pdf.reader.pdfreader.pdf.viewer.officetool.pdfreaderpdfviewer.free.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.PopupMenu;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.ConsumeParams;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import pdf.reader.pdfreader.pdf.viewer.officetool.pdfreaderpdfviewer.free.R;

import app.actions.ConsumePurchaseCoroutine;
import app.actions.DismissDialogClickListener;
import app.actions.DrawerClickListener;
import app.actions.ExitClickListener;
import app.actions.MainActivityClickListener;
import app.actions.ManageStoragePermissionClickListener;
import app.actions.NoOpClickListener;
import app.actions.PurchaseFlowListener;
import app.actions.RatingChangeListener;
import app.actions.ShowPopupMenuClickListener;
import app.actions.SortMenuItemClickListener;
import app.filelist.FileListAdapter;
import app.filelist.ScanCompletedListener;
import app.ui.dialogs.DialogActionListener;
import app.ui.dialogs.FeedbackDialogListener;
import app.ui.dialogs.Utils;

import bindings.HeaderBinding;
import bindings.MainBinding;

import common.ExitDialogBinding;

import utils.StorageAccess;

/**
 * The file list: every PDF in shared storage, searched, sorted and opened from here.
 */
public class MainActivity extends Activity {
    /**
     * Passed to the result launcher; onActivityResult forwards every result to that launcher,
     * which matches the code itself.
     */
    public static int REQUEST_CODE = 1;

    public MainBinding binding;
    public BillingClient billingClient;
    public ActivityResultLauncher manageStorageLauncher;
    /**
     * Newest first, because b is compared to a: a modified at 100 and b at 200 gives compare(200,
     * 100) > 0, so b comes before a.
     */
    public final Comparator<File> sortByDate = (a, b) -> Long.compare(b.lastModified(), a.lastModified());
    /**
     * Case-insensitive, so "apple.pdf" sorts before "Banana.pdf".
     */
    public final Comparator<File> sortByName = (a, b) -> a.getName().compareToIgnoreCase(b.getName());
    /**
     * Largest file first, reversed the same way as sortByDate.
     */
    public final Comparator<File> sortBySize = (a, b) -> Long.compare(b.length(), a.length());
    public Comparator<File> sortOrder = sortByDate;
    /**
     * When set, the next searchFiles scrolls back to the top and clears it, so ordinary typing
     * keeps the scroll position.
     */
    public boolean sortChanged;
    private PurchaseFlowListener purchaseFlow;
    private FileListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainBinding.inflate(getLayoutInflater());
        setContentView(binding.drawer);
        // Created first because both the launcher and the billing callback hand their results to
        // it.
        purchaseFlow = new PurchaseFlowListener(this, 0);
        manageStorageLauncher = new ActivityResultLauncher(this, REQUEST_CODE, purchaseFlow);
        // Every billing result goes to purchaseFlow; only responseCode 0, the billing library's
        // OK, also runs onPurchased.
        billingClient = new BillingClientImpl(this, result -> {
            purchaseFlow.onBillingResult(result);
            if (result.responseCode == 0) {
                onPurchased();
            }
        });
        // The connection is set up asynchronously; onDestroy ends it.
        billingClient.startConnection();

        HeaderBinding header = binding.header;
        header.menuButton.setOnClickListener(new DrawerClickListener(this, 0));
        header.searchButton.setOnClickListener(new DrawerClickListener(this, 1));
        header.closeButton.setOnClickListener(new MainActivityClickListener(this, 1));
        header.adsButton.setOnClickListener(new MainActivityClickListener(this, 0));
        // The sort menu is built once and reused each time the sort button shows it.
        PopupMenu sortMenu = new PopupMenu(this, header.sortButton);
        sortMenu.getMenuInflater().inflate(R.menu.sort_menu, sortMenu.getMenu());
        sortMenu.setOnMenuItemClickListener(new SortMenuItemClickListener(this));
        header.sortButton.setOnClickListener(new ShowPopupMenuClickListener(sortMenu, 0));
        header.searchBar.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Without storage access the walk is skipped, so typing before permission lists
                // nothing.
                if (StorageAccess.isGranted(MainActivity.this)) {
                    // Runs after every edit, and each run walks all of shared storage again.
                    searchFiles(s.toString());
                }
            }
        });
        binding.navRate.setOnClickListener(v -> {
            // The drawer is closed first so the dialog or purchase flow is not left behind it.
            binding.drawer.closeDrawers();
            Utils.showRateDialog(this);
        });
        binding.navRemoveAds.setOnClickListener(v -> {
            binding.drawer.closeDrawers();
            onActionClick();
        });

        // Starts empty; searchFiles fills it.
        adapter = new FileListAdapter(this, new ArrayList<>());
        binding.files.setLayoutManager(new LinearLayoutManager(this));
        binding.files.setAdapter(adapter);
        if (StorageAccess.isGranted(this)) {
            onStorageAccessGranted();
        } else {
            // Without access, the list stays empty until the allow button's listener gets access
            // and onStorageAccessGranted runs.
            Dialog requestDialog = new Dialog(this);
            requestDialog.setContentView(R.layout.dialog_permission);
            requestDialog.findViewById(R.id.allow_btn).setOnClickListener(new ManageStoragePermissionClickListener(this, requestDialog));
            requestDialog.findViewById(R.id.deny_btn).setOnClickListener(new DismissDialogClickListener(requestDialog, 1));
            requestDialog.show();
        }
    }

    public void onStorageAccessGranted() {
        // Asks the media scanner to index the storage root. The listing below does not wait for
        // it, because it reads the file system directly.
        MediaScannerConnection.scanFile(this, new String[]{Environment.getExternalStorageDirectory().getPath()},
                null, ScanCompletedListener.INSTANCE);
        // Uses the current search text, so a query typed earlier still applies.
        searchFiles(binding.header.searchBar.searchInput.getText().toString());
    }

    /** Lists the PDFs in shared storage whose names contain the query, in sortOrder. */
    public void searchFiles(String query) {
        List<File> found = new ArrayList<>();
        // The query is lowercased once here and names once each in collectPdfs. With Locale.ROOT
        // the match does not depend on the device language. For example, "Report" matches
        // "Q1_REPORT.PDF". An empty query matches every PDF.
        collectPdfs(Environment.getExternalStorageDirectory(), query.toLowerCase(Locale.ROOT), found);
        found.sort(sortOrder);
        // The adapter's path list is replaced in full, not merged, and notifyDataSetChanged
        // redraws every row.
        adapter.uris.clear();
        for (File file : found) {
            adapter.uris.add(file.getAbsolutePath());
        }
        adapter.notifyDataSetChanged();
        if (sortChanged) {
            sortChanged = false;
            binding.files.scrollToPosition(0);
        }
    }

    /**
     * Depth-first walk. Only file names are matched; a directory's name never is, but its contents
     * are searched. listFiles returns null for a directory that can't be read, and the loop
     * condition then skips it.
     */
    private static void collectPdfs(File dir, String query, List<File> found) {
        File[] children = dir.listFiles();
        for (int i = 0; children != null && i < children.length; i++) {
            String name = children[i].getName().toLowerCase(Locale.ROOT);
            if (children[i].isDirectory()) {
                collectPdfs(children[i], query, found);
            } else if (name.endsWith(".pdf") && name.contains(query)) {
                found.add(children[i]);
            }
        }
    }

    /** Remove ads: asks the store for the product, then PurchaseFlowListener starts its purchase. */
    public void onActionClick() {
        // The lookup is asynchronous; the product details go to purchaseFlow.onSkuDetailsLoaded,
        // which carries the flow on.
        billingClient.querySkuDetailsAsync(getString(R.string.remove_ads_sku), purchaseFlow::onSkuDetailsLoaded);
    }

    /** Consumes the purchase and offers a restart, which drops the ads. */
    private void onPurchased() {
        // Each purchase token gets its own coroutine on the IO dispatcher. The dialog below is
        // shown at once and does not wait for those consumes to finish.
        for (String token : billingClient.queryPurchases()) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new ConsumePurchaseCoroutine(this, ConsumeParams.newBuilder().setPurchaseToken(token)));
        }
        new AlertDialog.Builder(this)
                .setMessage("Ads are removed once the app restarts.")
                .setPositiveButton("Restart", new DialogActionListener(this))
                .setNegativeButton("Later", NoOpClickListener.instance)
                .show();
    }

    /** Back asks for a rating before exit. */
    @Override
    public void onBackPressed() {
        // A fresh binding and dialog are built on every back press. The activity does not finish
        // here; only the dialog's buttons go on from it.
        ExitDialogBinding exit = ExitDialogBinding.inflate(getLayoutInflater());
        Dialog dialog = Utils.ratingDialog(this, exit);
        // The rating listener gets the binding so it can change the dialog's own views.
        exit.ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(exit));
        exit.submitButton.setOnClickListener(new FeedbackDialogListener(exit, this, dialog));
        exit.exitButton.setOnClickListener(new ExitClickListener(dialog, this));
        exit.cancelButton.setOnClickListener(new DismissDialogClickListener(dialog, 0));
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed on after super, whatever its request code.
        manageStorageLauncher.dispatch(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The billing connection is closed before the activity is torn down.
        billingClient.endConnection();
        super.onDestroy();
    }
}
