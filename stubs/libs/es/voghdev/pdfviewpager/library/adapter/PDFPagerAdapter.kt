// Stand-in for the PDF pager library (es.voghdev.pdfviewpager), which no registry serves here.
// Only the members the app calls: a pager adapter that renders each page of a PDF file with
// android.graphics.pdf.PdfRenderer into an ImageView.
package es.voghdev.pdfviewpager.library.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import java.io.File

/**
 * Opens the PDF once with PdfRenderer, giving zero pages when the path is null or cannot be
 * opened, and renders each page onto white, container-width (else twice page width), aspect-kept
 * bitmap in a new ImageView.
 */
class PDFPagerAdapter(private val context: Context?, private val pdfPath: String?) : PagerAdapter() {

    private val renderer: PdfRenderer? = pdfPath?.let { path ->
        runCatching { PdfRenderer(ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY)) }.getOrNull()
    }

    override fun getCount(): Int = renderer?.pageCount ?: 0

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(context ?: container.context).apply {
            adjustViewBounds = true
            scaleType = ImageView.ScaleType.FIT_CENTER
            setImageBitmap(renderPage(position, container.width))
        }
        container.addView(imageView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    private fun renderPage(position: Int, containerWidth: Int): Bitmap? {
        val pdf = renderer ?: return null
        synchronized(pdf) {
            pdf.openPage(position).use { page ->
                val width = if (containerWidth > 0) containerWidth else page.width * 2
                val height = (width.toLong() * page.height / page.width.coerceAtLeast(1)).toInt().coerceAtLeast(1)
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                bitmap.eraseColor(Color.WHITE)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                return bitmap
            }
        }
    }

    fun close() {
        renderer?.close()
    }
}
