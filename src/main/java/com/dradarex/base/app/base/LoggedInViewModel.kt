/*
 * Base view model for screens that need a signed-in session. It reads the current business's id,
 * terms, name and currency from the session on each access. It runs a file pick whose first chosen
 * file passes through an overridable MIME check, and it builds an authenticated image URL.
 * setNewFilePickerAndPick wires the callback before it opens the picker. Accepted files become a
 * SetPickerPhoto action, and rejected ones show a toast.
 */
package com.dradarex.base.app.base

import com.dradarex.base.BuildConfig
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.dradarex.base.R
import com.dradarex.base.app.App
import com.dradarex.base.app.domain.DradaRexCurrency
import com.kbeanie.multipicker.api.FilePicker
import com.kbeanie.multipicker.api.callbacks.FilePickerCallback
import com.kbeanie.multipicker.api.entity.ChosenFile
import com.mobile.support.core.ext.toast
import timber.log.Timber

abstract class LoggedInViewModel() : BaseViewModel() {

    /**
     * The setter applies the cache location on every assignment, so the picker is configured
     * before pickFile runs.
     */
    var filePicker: FilePicker? = null
        set(value) {
            field = value
            field?.setCacheLocation(400)
        }

    /**
     * Throws if the session's current business has no id.
     */
    val currentBusinessId get() = session.currentBusiness.id!!
    val currentBusinessTerms get() = session.currentBusiness.terms
    val currentBusinessCompanyName get() = session.currentBusiness.companyName
    /**
     * Throws when fromEntity returns null for the session's business currency.
     */
    val currentBusinessCurrency get() =
        DradaRexCurrency.fromEntity(session.businessCurrency)!!

    val currentBusinessCurrencyCode get() = session.businessCurrency.code

    // By default only images are accepted
    open fun isFileSupported(mimeType: String, originalPath: String): Boolean =
        mimeType.contains("image")

    fun setNewFilePickerAndPick(fPicker: FilePicker) {
        filePicker = fPicker
        filePicker?.setFilePickerCallback(object : FilePickerCallback {
            override fun onFilesChosen(files: MutableList<ChosenFile>?) {
                Timber.i("File: ${files?.get(0)}")
                // Only the first chosen file is considered, and a null list does nothing.
                files?.get(0)?.also { chosenFile ->
                    Timber.i("File extension: ${chosenFile.mimeType}")
                    with(chosenFile.mimeType to chosenFile.originalPath) {
                        // Subclasses change acceptance by overriding isFileSupported; the default
                        // accepts any MIME type containing "image", e.g. image/png.
                        if (isFileSupported(this.first, this.second))
                            dispatchAction(SetPickerPhoto(chosenFile.originalPath))
                        else
                            toast(getString(R.string.this_file_is_not_supported))
                    }
                }
            }

            override fun onError(p0: String?) {
                Timber.e("File $p0")
            }

        })
        // Set before pickFile so the flag is active while the picker is open.
        App.setSafetyScreenDelayActive(true)
        filePicker?.pickFile()
    }

    /**
     * The header carries the current user's token, or an empty value when no user is present; the
     * URL is the build endpoint followed by user/image.
     */
    fun getUserPhotoUrl(): GlideUrl {
        return with(LazyHeaders.Builder()) {
            addHeader("X-Access-Token", session.user?.token ?: "")
        }.run {
            build()
        }.run {
            GlideUrl("${BuildConfig.ENDPOINT}user/image", this)
        }
    }

}
