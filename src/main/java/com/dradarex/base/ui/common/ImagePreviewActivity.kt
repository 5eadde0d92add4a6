/*
 * Shows one image full screen. The path and title come from intent extras, and the title, or a
 * default string when it is missing, goes into the view model's observable field for the layout.
 * Glide loads the image into the layout's image view. Closing goes through onActions, which turns
 * a Finish action into finish().
 */
package com.dradarex.base.ui.common

import android.os.Bundle
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.BaseActivity
import com.dradarex.base.app.base.Finish
import com.dradarex.base.databinding.ActivityImagePreviewBinding
import com.mobile.suppot.databind.ext.getViewModel

class ImagePreviewActivity : BaseActivity<ActivityImagePreviewBinding, ImagePreviewVM>() {

    /**
     * Null when the extra is absent or is not a String.
     */
    private val path by lazy {
        intent?.extras?.get("com.dradarex.base.arguments.ARG_PATH") as? String
    }

    private val title by lazy {
        intent?.extras?.get("com.dradarex.base.arguments.TITLE") as? String
    }

    override val viewModels: ImagePreviewVM get() = getViewModel(ImagePreviewVM::class)

    override fun getLayoutId(): Int = R.layout.activity_image_preview

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModels.viewTitle.set(title ?: getString(R.string.invoices_view))
        // Memory and disk caching are both off, so every opening reloads the image from its path.
        Glide.with(this)
            .load(path)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(R.drawable.ic_place_holder_user)
            .into(findViewById<ImageView>(R.id.imagePreview))
    }

    override fun onActions(action: Actions) {
        when (action) {
            is Finish -> finish()
            else -> super.onActions(action)
        }
    }
}
