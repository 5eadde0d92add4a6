/*
 * Displays a user photo through Glide inside an outline-clipped frame, with a progress bar while
 * loading. loadPhoto hides the image while keeping its space and shows the progress bar. It then
 * starts a request whose listener reveals the image and removes the progress bar, whether the load
 * succeeds or fails.
 */
package com.dradarex.base.utils.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.dradarex.base.R
import com.dradarex.base.utils.extensions.glideRequestListener
import com.dradarex.base.utils.extensions.setVisible
import kotlinx.android.synthetic.main.view_user_photo.view.*

class UserPhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.view_user_photo, this, true)
        setBackgroundResource(R.drawable.outline_rounded_corners)
        // Clips the children to the outline of the background drawable, so the photo follows its
        // shape.
        clipToOutline = true
    }

    fun loadPhoto(glideUrl: GlideUrl?) {
        // A null URL leaves the current image and progress state as they are.
        glideUrl ?: return
        // INVISIBLE rather than GONE keeps the frame's size steady while loading.
        ivUserPhoto.setVisible(false, View.INVISIBLE)
        progressBar.setVisible(true)
        // With neither memory nor disk caching, each call fetches the image from its URL again.
        Glide.with(context)
                .load(glideUrl)
                .transform(CenterCrop(), RoundedCorners(resources.getDimensionPixelSize(R.dimen._12sdp)))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.ic_place_holder_user)
                .listener(
                        glideRequestListener(onSuccess = {
                            ivUserPhoto.setVisible(true)
                            progressBar.setVisible(false, View.GONE)
                        }, onError = {
                            ivUserPhoto.setVisible(true)
                            progressBar.setVisible(false, View.GONE)
                        })).into(ivUserPhoto)


    }
}
