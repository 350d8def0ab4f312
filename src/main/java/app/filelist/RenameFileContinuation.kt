/*
 * Renames a PDF from a rename dialog. The typed name is cleaned and the file is renamed in its
 * folder with a .pdf extension. The media store is asked to rescan both paths, and then, on the
 * main thread, the adapter's list and rows are updated and the dialog is closed.
 * RenameFileContinuation wraps the call as a suspend function of CoroutineScope.
 */
package app.filelist

import android.app.Dialog
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.widget.Toast
import app.databinding.DialogRenameBinding
import java.io.File
import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The file checks and the rename run on the caller's dispatcher; only toasts, adapter updates and
 * dismissal switch to Dispatchers.Main.
 */
suspend fun renameFile(
    uri: Uri,
    binding: DialogRenameBinding,
    adapter: FileListAdapter,
    position: Int,
    dialog: Dialog
) {
    val endFileName = File(uri.path!!)
    // A file that is gone closes the dialog, which shows only "Renaming" by now.
    if (!endFileName.exists()) return withContext(Dispatchers.Main) { dialog.dismiss() }
    val folderFile = File(uri.path!!).parent
    val oldName: File = if (folderFile == null) {
        File(endFileName.name)
    } else {
        File(folderFile, endFileName.name)
    }
    // Every character other than an ASCII letter, digit or hyphen becomes an underscore, so "my
    // report.v2" yields "my_report_v2.pdf".
    val pattern: Pattern = Pattern.compile("[^A-Za-z0-9-]")
    val rawName: String = binding.nameInput.text.toString()
    val trimmedName: String = rawName.trim()
    val escapedName: String = pattern.matcher(trimmedName).replaceAll("_")
    val newName: File = File(folderFile + File.separator + escapedName + ".pdf")
    // Only input that trims to nothing can be blank here, and in that case the dialog stays open
    // for another try.
    if (escapedName.isBlank()) {
        withContext(Dispatchers.Main) {
            Toast.makeText(adapter.context,"File name not valid",Toast.LENGTH_SHORT,).show()
        }
        return
    }
    // Another file under the new name is not overwritten; the rename fails instead.
    if ((newName == oldName || !newName.exists()) && oldName.renameTo(newName)) {
        val context: Context = adapter.context
        // Scanning both paths lets the media store add the new file and drop the old entry.
        val strArr = arrayOf(newName.toString(), oldName.toString())
        val mediaScannerConnectionOnScanCompletedListener: MediaScannerConnection.OnScanCompletedListener =
            MediaScannerConnection.OnScanCompletedListener { _, _ -> }
        MediaScannerConnection.scanFile(context, strArr, null, mediaScannerConnectionOnScanCompletedListener)
        withContext(Dispatchers.Main) {
            // The renamed entry moves to the end: with five entries and position 1, it is removed,
            // appended at index 4, and rows 1 to 3 are rebound.
            adapter.uris.removeAt(position)
            adapter.uris.add(newName.absolutePath)
            adapter.notifyItemRemoved(position)
            adapter.notifyItemRangeInserted(adapter.uris.size - 1, 1)
            // The rows that moved up are bound again with their new positions.
            adapter.notifyItemRangeChanged(position, adapter.uris.size - 1 - position)
            Toast.makeText(adapter.context, "Renamed", Toast.LENGTH_SHORT)
                .show()
            dialog.dismiss()
        }
    } else withContext(Dispatchers.Main) {
        Toast.makeText(
            adapter.context,
            "Error Renaming. Try again",
            Toast.LENGTH_SHORT
        ).show()
        dialog.dismiss()
    }
}

/**
 * The rename that RenameClickListener launches in the background; completion is unused.
 */
class RenameFileContinuation(
    val uri: Uri,
    val binding: DialogRenameBinding,
    val adapter: FileListAdapter,
    val position: Int,
    val dialog: Dialog,
    val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; each call renames with the values given at construction.
     */
    override suspend fun invoke(scope: CoroutineScope) = renameFile(uri, binding, adapter, position, dialog)
}
