/*
 * Handles the popup menu choices for one PDF Uri: printing or sharing it. Printing first probes
 * the file read-only with a PdfRenderer, then hands a PdfPrintAdapter to the system print service.
 * Any exception along that path is logged and shown as a toast.
 */
package app.actions

import android.content.Context
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.print.PrintManager
import android.util.Log
import android.view.MenuItem
import android.widget.PopupMenu
import android.widget.Toast

import java.io.File

import app.filelist.PdfPrintAdapter
import app.ui.dialogs.PdfShareHelper

import pdf.reader.pdfreader.pdf.viewer.officetool.pdfreaderpdfviewer.free.R
import pdf.reader.pdfreader.pdf.viewer.officetool.pdfreaderpdfviewer.free.activities.PDFActivity

class PdfMenuItemListener(val activity: PDFActivity, val uri: Uri): PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val ctx: Context = activity
        val u: Uri = uri
        when (item.getItemId()) {
            R.id.pdf_print -> try {
                // A Uri with no path makes printing do nothing, with no toast.
                if (u.getPath() != null) {
                    // The Uri's path is used directly as a local file path.
                    val file: File = File(u.getPath()!!)
                    val fd: ParcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                    // Opening the renderer fails for password protected files; the check's renderer
                    // and descriptor are closed again either way.
                    fd.use { PdfRenderer(it).close() }
                    val pm =
                        ctx.getSystemService(Context.PRINT_SERVICE) as PrintManager
                    val jobName = "Print PDF"
                    pm.print(jobName, PdfPrintAdapter(ctx, u), null)
                }
            } catch (e: Exception) {
                Log.d("PrinterException", e.toString())
                Toast.makeText(ctx, "Cannot print password protected pdf", Toast.LENGTH_SHORT)
                    .show()
            }
            R.id.pdf_share -> {
                PdfShareHelper.share(ctx, u);
            }
        }
        // Returns true for every item, including ids matched by neither branch, so every click
        // counts as handled.
        return true
    }

}
