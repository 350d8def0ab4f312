/*
 * Sends the user to the system screen for this app's all-files access and then closes the request
 * dialog. The screen is opened through the activity's manageStorageLauncher, so the result comes
 * back to MainActivity. On API 23 and later, if the system reports that a rationale should be
 * shown for read storage access, a long toast explains the need first.
 */
package app.actions;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import pdf.reader.pdfreader.pdf.viewer.officetool.pdfreaderpdfviewer.free.activities.MainActivity;

public final class ManageStoragePermissionClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public ManageStoragePermissionClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$requestdialog");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mainActivity.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE"))
            Toast.makeText(mainActivity, "Read External Storage permission allows us to do store images. Please allow this permission in App Settings.", Toast.LENGTH_LONG).show();


        try {
            Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
            intent.addCategory("android.intent.category.DEFAULT");
            Context applicationContext = mainActivity.getApplicationContext();
            // The data URI names this package, for example package:com.example.app. If the
            // application context is null, the format yields package:null.
            intent.setData(Uri.parse(String.format("package:%s", applicationContext == null ? null : applicationContext.getPackageName())));
            mainActivity.manageStorageLauncher.launch(intent, null);
        } catch (Exception e) {
            Intent intent2 = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
            intent2.setData(Uri.fromParts("package", mainActivity.getPackageName(), null));
            mainActivity.manageStorageLauncher.launch(intent2, null);
        }
        dialog.dismiss();
    }
}
