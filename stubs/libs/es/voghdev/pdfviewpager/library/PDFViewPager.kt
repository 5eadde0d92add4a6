// Stand-in for the PDF pager library (es.voghdev.pdfviewpager), which no registry serves here.
// Only the members the app calls: a ViewPager that shows the pages a PDFPagerAdapter renders.
package es.voghdev.pdfviewpager.library

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class PDFViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs)
