/*
 * Shows a PDF's pages in a vertical RecyclerView, with pinch zoom and horizontal panning drawn
 * over the scrolled pages. A ScaleGestureDetector updates the zoom and the pan limit, onTouchEvent
 * moves translateX within that limit, and dispatchDraw applies both to every child as one canvas
 * transform. setup gives the adapter a PdfPageRenderer built from the file and the current
 * quality, so setQuality takes effect only if it is called before setup. Scrolling reports the
 * first visible page to an optional listener.
 */
package app.pdfview

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Point
import android.view.Display
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.renderer.PdfPageRenderer
import app.viewer.OnPageChangedListener
import app.viewer.PdfViewer
import com.danjdt.pdfviewer.view.ExtraSpaceLinearLayoutManager
import com.danjdt.pdfviewer.view.adapter.DefaultPdfPageAdapter
import com.danjdt.pdfviewer.view.adapter.PdfPageAdapter
import java.io.File

class PdfZoomView : RecyclerView, PdfViewer {

    /**
     * The most negative pan allowed, equal to viewWidth minus zoom times viewWidth. It is set only
     * in onScale; for example, width 1000 at zoom 2 gives -1000.
     */
    private var minTranslateX = 0f
    private var lastTouchX = 0f
    private var translateX = 0f
    private var viewWidth = 0f
    private var quality = 0

    private var pageListener: OnPageChangedListener? = null
    private lateinit var scaleDetector: ScaleGestureDetector
    private var zoom = 1f
    private var zoomEnabled = true
    private var maxZoom = 3f
    private var minZoom = 1f
    /**
     * Starts at -1 so that the first scroll that shows a page reports it.
     */
    private var currentPage = -1



    constructor(context: Context) : super(context, null) {
        scaleDetector = ScaleGestureDetector(context, ScaleListener())

        adapter = DefaultPdfPageAdapter(context)
        layoutManager = ExtraSpaceLinearLayoutManager(context)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // The RecyclerView handles vertical scrolling first; the scale detector and the pan
        // tracking then see the same event, and true is always returned.
        super.onTouchEvent(ev)
        super.performClick()

        val action = ev.action

        scaleDetector.onTouchEvent(ev)

        when (action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> lastTouchX = ev.x
            MotionEvent.ACTION_POINTER_UP -> {
                // keep following the pointer that stays down
                val actionIndex = action and MotionEvent.ACTION_POINTER_INDEX_MASK shr MotionEvent.ACTION_POINTER_INDEX_SHIFT
                // If pointer 0 was lifted, pointer 1 becomes the reference; otherwise pointer 0
                // does.
                lastTouchX = ev.getX(if (actionIndex == 0) 1 else 0)
            }
            MotionEvent.ACTION_MOVE -> {
                val actionIndex = action and MotionEvent.ACTION_POINTER_INDEX_MASK shr MotionEvent.ACTION_POINTER_INDEX_SHIFT
                val x = ev.getX(actionIndex)
                val dx = x - lastTouchX
                // The pan is clamped between minTranslateX and 0, so at zoom 2 and width 1000 the
                // scaled page can slide left by up to one view width.
                translateX += dx
                translateX = if (translateX > 0) 0f else if (translateX < minTranslateX) minTranslateX else translateX
                lastTouchX = x
                invalidate()
            }
        }

        return true
    }



    override fun setup(file: File) {
        val adapter = adapter as PdfPageAdapter<*>
        val loader = PdfPageRenderer(file, quality)

        // The context must be an Activity, and the page height is computed for the full display
        // width rather than the view's width.
        val windowManager: WindowManager = (context as Activity).windowManager
        val display: Display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        val width: Int = size.x

        adapter.renderer = loader
        adapter.pageCount = loader.getPageCount()
        adapter.pageHeight = loader.getPageHeight(width)
        adapter.notifyDataSetChanged()
    }


    override fun onScrolled(dx: Int, dy: Int) {
        val lm: LinearLayoutManager = layoutManager as LinearLayoutManager
        val position: Int = lm.findFirstVisibleItemPosition()
        // Positions are 0-based, so the listener gets 1-based pages; for example, first visible
        // row 0 of 12 reports page 1 of 12.
        if (position != currentPage && position != -1) {
            currentPage = position
            if (pageListener != null) {
                val totalPages: Int = adapter?.getItemCount() ?: 0
                pageListener!!.onPageChanged(position + 1, totalPages)
            }
        }
    }


    override fun dispatchDraw(canvas: Canvas) {
        // apply the horizontal pan and the zoom to the child pages
        canvas.save()
        // At minimum zoom any leftover pan is dropped, so the pages sit flush with the view.
        if (zoom == minZoom)
            translateX = 0f
        canvas.translate(translateX, 0f)
        canvas.scale(zoom, zoom)
        super.dispatchDraw(canvas)
        canvas.restore()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        canvas.translate(translateX, 0f)
        canvas.scale(zoom, zoom)
        canvas.restore()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            false
        }
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // The width is stored before measuring so that onScale computes the pan limit from the
        // latest width.
        viewWidth = MeasureSpec.getSize(widthSpec).toFloat()
        super.onMeasure(widthSpec, heightSpec)
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }


    override fun setMaxZoom(maxZoom: Float) {
        // The current zoom is not clamped again; the new bound applies at the next scale step.
        this.maxZoom = maxZoom
    }

    override fun setOnPageChangedListener(listener: OnPageChangedListener?) {
        pageListener = listener
    }

    // Define a scale listener
    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            if (zoomEnabled) {
                // Scale factors multiply, so two steps of 1.5 starting from 1 give 2.25, and the
                // result is then clamped to minZoom and maxZoom.
                zoom *= detector.scaleFactor
                zoom = Math.max(minZoom, Math.min(zoom, maxZoom))
                minTranslateX = viewWidth - zoom * viewWidth
                invalidate()
            }
            return true
        }
    }

    override fun setZoomEnabled(enableZoom: Boolean) {
        // When zoom is disabled, pinches leave the zoom and the pan limit unchanged, so any
        // existing zoom stays.
        zoomEnabled = enableZoom
    }

    override fun setQuality(quality: Int) {
        this.quality = quality
    }
}
