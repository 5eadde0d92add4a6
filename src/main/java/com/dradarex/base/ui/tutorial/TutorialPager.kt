/*
 * Builds one page view per position, showing a remote image by name or, when the name is missing
 * or empty, a bundled drawable chosen by position. Page views are inflated on demand, added to the
 * container and removed again when the pager drops them, and each view is its own page key.
 */
package com.dradarex.base.ui.tutorial

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.viewpager.widget.PagerAdapter
import com.dradarex.base.R
import com.dradarex.base.utils.PhotoHelper

class TutorialPager(private val context: Context, private val images: List<String>) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_tutorial_item, null)
        val tutorialImageView = view.findViewById(R.id.imageItem) as ImageView

        // A position past the end of the list gives null, so that page takes the bundled drawable
        // path.
        val imageName = images.getOrNull(position)

        Log.d("tutorial_dbg", "Image: $imageName $position")

        if(imageName.isNullOrEmpty()) {
            tutorialImageView.setImageDrawable(context.resources.getDrawable(getImageAt(position)))
        } else {
            val photoHelper = PhotoHelper()
            photoHelper.loadImageToImageView(context, imageName, tutorialImageView)
        }
        container.addView(view)
        // The returned view is matched back to its page by identity in isViewFromObject.
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    override fun getCount(): Int {
        // Falls back to the bundled drawables when no remote images are set
        return if(images.isNotEmpty()) images.size else 7
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return `object` === view
    }

    @DrawableRes
    private fun getImageAt(position: Int): Int {
        // Positions 0 to 6 map to t2 to t8, so position 3 gives t5; any other position reuses t2.
        return when (position) {
            0 -> R.drawable.t2
            1 -> R.drawable.t3
            2 -> R.drawable.t4
            3 -> R.drawable.t5
            4 -> R.drawable.t6
            5 -> R.drawable.t7
            6 -> R.drawable.t8
            else -> R.drawable.t2
        }
    }

}
