/*
 * Loads remote images with Glide, and every request sends the session user's token in an
 * X-Access-Token header. load shows a progress bar while fetching into an ImageView and switches
 * the garbage and edit icons by outcome. downloadPhotoAsFile fetches a bitmap in a background
 * coroutine and saves it as a JPEG under Pictures/tmp. The last two methods display an image
 * plainly or prefetch it into Glide's disk cache.
 */
package com.dradarex.base.utils

import com.dradarex.base.BuildConfig
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Environment
import android.widget.ImageView
import android.widget.ProgressBar
import com.app.data.database.Session
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dradarex.base.R
import com.dradarex.base.utils.extensions.setInvisible
import com.dradarex.base.utils.extensions.setVisible
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PhotoHelper : KoinComponent {

    /**
     * Injected lazily by Koin. Every method reads user?.token with !!, so calling one with no user
     * or token throws a NullPointerException.
     */
    val session: Session by inject()

    fun load(
        image: ImageView,
        progressBar: ProgressBar?,
        context: Context,
        garbageIcon: ImageView? = null,
        editIcon: ImageView? = null,
        photoUrl: String?,
        placeholder: Int = R.drawable.ic_place_holder_user,
        cache: Boolean
    ) {
        // A null URL returns at once and leaves every view as it was.
        photoUrl ?: return
        val glideUrl = GlideUrl(
            photoUrl,
            LazyHeaders.Builder()
                .addHeader("X-Access-Token", session.user?.token!!)
                .build()
        )
        // The image stays invisible until one of the listener callbacks below makes it visible
        // again.
        progressBar?.setVisible(true)
        image.setInvisible()
        // When cache is false, both the memory and disk caches are skipped, so the image is
        // fetched again each time.
        val cacheStrategy = if (cache) DiskCacheStrategy.AUTOMATIC
        else DiskCacheStrategy.NONE
        Glide.with(context)
            .load(glideUrl)
            .skipMemoryCache(!cache)
            .timeout(5000)
            .diskCacheStrategy(cacheStrategy)
            .placeholder(placeholder)
            .listener(object : RequestListener<Drawable> {
                // Returning true marks the failure as handled, so Glide applies no error drawable.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    progressBar?.setVisible(false)
                    garbageIcon?.setVisible(false)
                    editIcon?.setVisible(true)
                    image.setVisible(true)
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide set the drawable into the ImageView.
                    progressBar?.setVisible(false)
                    garbageIcon?.setVisible(true)
                    editIcon?.setVisible(false)
                    image.setVisible(true)
                    return false
                }
            })
            .into(image)
    }

    fun downloadPhotoAsFile(
        photoUrl: String,
        context: Context,
        fileName: String,
        callback: (File) -> Unit
    ) {
        // Unlike in load, photoUrl here is a path that is appended to the build endpoint.
        val url = BuildConfig.ENDPOINT + photoUrl
        val glideUrl = GlideUrl(
            url,
            LazyHeaders.Builder()
                .addHeader("X-Access-Token", session.user?.token!!)
                .build()
        )
        // The callback runs on a GlobalScope background thread, not the main thread, and the work
        // is not tied to any lifecycle.
        GlobalScope.launch {
            var bitmap: Bitmap?
            try {
                // get() blocks until the bitmap arrives. Any exception ends the coroutine
                // silently, and the callback is never called.
                bitmap = Glide.with(context)
                    .asBitmap()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .load(glideUrl)
                    .submit()
                    .get()
            } catch (_: Exception) {
                return@launch
            }
            // "users/42/photo" gives "42", so the saved name is fileName + "42.jpg". A URL with no
            // slash gives an empty segment.
            val photoName = photoUrl.substringAfter("/", "").substringBefore("/", "")
            val nameToSave = "$fileName$photoName.jpg"
            val removeFolder = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    .toString() + "/tmp"
            )
            // If the folder neither exists nor can be created, nothing is written and the callback
            // is not called.
            if (removeFolder.exists() || removeFolder.mkdirs()) {
                val appDirectory = removeFolder
                val imageFile = File(appDirectory, nameToSave)
                try {
                    val fos = FileOutputStream(imageFile)
                    // The callback receives the file only after the stream closes. Write errors
                    // are printed, not reported.
                    bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                    fos.close()
                    callback(imageFile)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun loadImageToImageView(context: Context, photoUrl: String, imageView: ImageView) {
        val lazyHeaders = LazyHeaders.Builder()
            .addHeader("X-Access-Token", session.user?.token!!)
            .build()
        val glideUrl = GlideUrl(photoUrl, lazyHeaders)

        Glide.with(context)
            .load(glideUrl)
            .timeout(5000)
            .into(imageView)
    }

    fun cacheImage(context: Context, photoUrl: String, width: Int, height: Int) {
        val lazyHeaders = LazyHeaders.Builder()
            .addHeader("X-Access-Token", session.user?.token!!)
            .build()
        val glideUrl = GlideUrl(photoUrl, lazyHeaders)
        // Stores the original source bytes in the disk cache without blocking. The returned future
        // is discarded, so failures are not seen.
        Glide.with(context)
            .downloadOnly()
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .load(glideUrl)
            .submit(width, height)
    }
}
