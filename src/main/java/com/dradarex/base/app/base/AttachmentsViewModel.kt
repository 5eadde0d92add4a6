/*
 * Keeps an editable list of attachments for one item, where entries with id "-1" are local picks
 * and others are already on the server, and pushes most changes out through attachmentsRes and
 * hasAttachments via postAttachments. New files arrive through the FilePicker callback installed
 * by setNewFilePicker. sendAttachment uploads all local entries in one repository call, and
 * removal is either local or a remote delete. Opening an entry copies it into the app cache
 * directory, from the content resolver when local or by download when remote, then dispatches a
 * preview action with that path. Repository calls run in uiScope coroutines.
 */
package com.dradarex.base.app.base

import android.content.ContentResolver
import android.net.Uri

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import com.app.api.fileType
import com.app.api.toFile
import com.app.data.AttachmentsRepository
import com.app.data.Result
import com.app.data.cache.InputStreamCache
import com.app.data.database.Permission.ATTACHMENT_WRITE
import com.app.data.entity.invoice.AttachmentEntity
import com.dradarex.base.R
import com.dradarex.base.app.App
import com.dradarex.base.controllers.permission.PermissionController
import com.dradarex.base.ui.main.sales.invoices.newsale.AttachmentView
import com.dradarex.base.utils.AttachmentsHelper
import com.kbeanie.multipicker.api.FilePicker
import com.kbeanie.multipicker.api.callbacks.FilePickerCallback
import com.kbeanie.multipicker.api.entity.ChosenFile
import com.mobile.support.core.ext.toast

import java.io.File
import java.io.InputStream

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import timber.log.Timber

/**
 * Abstract, so subclasses decide what clearDataAndGoBack does; it is called only after a
 * successful upload.
 */
abstract class AttachmentsViewModel : LoggedInViewModel(), KoinComponent {

    val attachmentsRepository by inject<AttachmentsRepository>()
    val inputStreamCache: InputStreamCache by inject()

    /**
     * Ends with "/" so a bare file name can be appended directly, as cachePathOf does.
     */
    val storePath = App.appCtx().cacheDir.path + "/"
    /**
     * One fixed path for every PDF, so each PDF opened overwrites the previous copy.
     */
    val storePathPdf = "${storePath}attachment.pdf"
    /**
     * The single backing list; getAttachments returns this same instance, and attachmentsRes is
     * posted this instance too.
     */
    val attachmentsList = mutableListOf<AttachmentView>()

    val attachmentsRes = MutableLiveData<List<AttachmentView>>()
    val hasAttachments = ObservableBoolean(false)
    /**
     * Read once at construction; a later permission change is not reflected here.
     */
    val hasPermission = ObservableBoolean(PermissionController.hasAccess(ATTACHMENT_WRITE))

    /**
     * Replaces the contents and updates the flag, but does not post to attachmentsRes.
     */
    fun setAttachments(value: List<AttachmentView>) {
        attachmentsList.apply { this.clear(); this.addAll(value) }
        hasAttachments.set(value.isNotEmpty())
    }

    fun getAttachments() = attachmentsList

    // Attachments with id "-1" are local files that have not been uploaded yet
    fun hasNewAttachments() = getAttachments().any { it.id == "-1" }

    open fun clearDataAndGoBack() {}

    /**
     * Appends without clearing. The name falls back to the URL, and a missing id becomes "-1", so
     * such an entry is later treated as an unsent local file. A null attachmentUrl throws.
     */
    fun setAttachmentsData(attachmentsEntities: List<AttachmentEntity>) {
        getAttachments().addAll(attachmentsEntities.map {
            AttachmentView(
                it.originalName ?: it.attachmentUrl!!,
                it.attachmentUrl!!,
                it.id ?: "-1"
            )
        })
        postAttachments()
    }

    fun sendAttachment(dataType: AttachmentsRepository.DataType, itemId: String, onFinishCallback: () -> Unit = {}) {
        uiScope.launch {
            // Only local entries are sent, each as its path paired with an entity carrying just
            // the display name.
            val linksToFile = getAttachments()
                .filter { it.id == "-1" }
                .map {
                    val json =
                        AttachmentEntity(originalName = it.name)
                    it.path to json
                }

            val result = attachmentsRepository.addAttachments(
                currentBusinessId,
                dataType,
                itemId,
                linksToFile
            )

            // On success the callback runs, then ItemUpdated, then the subclass's
            // clearDataAndGoBack.
            if (result is Result.Ok) {
                onFinishCallback.invoke()
                dispatchAction(ItemUpdated(itemId))
                clearDataAndGoBack()
            }
            // The callback runs on failure too. The failure action and toast appear only if there
            // were local files, so an error with zero pending files stays silent.
            if (result is Result.ErrorResult) {
                onFinishCallback.invoke()
                if (linksToFile.isNotEmpty()) {
                    dispatchAction(FailedToSendInvoiceAttachments(itemId))
                    toast(getString(R.string.error_attachments_failed))
                }
            }
        }
    }

    fun clearAttachmentsData() {
        getAttachments().clear()
        attachmentsList.clear()
        // Observers receive the emptied list here.
        postAttachments()
    }

    fun openAttachmentPdf(attachment: AttachmentView, contentResolver: ContentResolver) {
        // A local file is read through its query URI; a null stream from the resolver throws here.
        if (attachment.id == "-1") {
            val uri = Uri.parse(attachment.originalQueryUri)
            val inputStream: InputStream = contentResolver.openInputStream(uri)!!
            // The content is copied to the fixed PDF path before the preview is opened, so the
            // preview reads the cached copy.
            inputStreamCache.store(inputStream, storePathPdf)
            dispatchAction(OpenPdfPreview(storePathPdf, attachment.name))
        } else {
            uiScope.launch {
                // Remote PDFs are downloaded to the same fixed path.
                val result = attachmentsRepository.fetchAttachment(storePathPdf, attachment.path)
                if (result is Result.Ok) dispatchAction(OpenPdfPreview(storePathPdf, attachment.name))
                if (result is Result.ErrorResult)
                    toast(getString(R.string.this_file_is_not_supported))
            }

        }
    }

    fun openAttachmentImage(attachment: AttachmentView) {
        // Local images are previewed straight from their content URI without copying.
        if (attachment.id == "-1")
            dispatchAction(OpenImagePreview(attachment.originalQueryUri, attachment.name))
        else {
            uiScope.launch {
                val localPath = cachePathOf(attachment.name)
                val result =
                    attachmentsRepository.fetchAttachment(localPath, attachment.path)
                if (result is Result.Ok) dispatchAction(OpenImagePreview(localPath, attachment.name))
                if (result is Result.ErrorResult)
                    toast(getString(R.string.this_file_is_not_supported))
            }
        }
    }

    fun openFile(attachment: AttachmentView, contentResolver: ContentResolver) {
        if (attachment.id == "-1") {
            val uri = Uri.parse(attachment.originalQueryUri)
            val inputStream: InputStream = contentResolver.openInputStream(uri)!!

            // The cache name comes from the display name only.
            val localPath = cachePathOf(attachment.name)
            inputStreamCache.store(inputStream, localPath)
            dispatchAction(OpenFilePreview(localPath, attachment.name))
        } else {
            uiScope.launch {
                val localPath = cachePathOf(attachment.name)
                val result =
                    attachmentsRepository.fetchAttachment(localPath, attachment.path)
                if (result is Result.Ok) dispatchAction(OpenFilePreview(localPath, attachment.name))
                if (result is Result.ErrorResult) toast(getString(R.string.this_file_is_not_supported))
            }
        }

    }

    fun onAddAttachmentClicked() {
        // The storage-permission check is dispatched only if the ATTACHMENT_WRITE restriction
        // passes.
        launchRestrictedAction(ATTACHMENT_WRITE) { dispatchAction(CheckWriteExternalStoragePermission) }
    }

    fun removeAttachmentItem(attachmentView: AttachmentView) {
        // Shows the spinner. Local entries clear it at once; remote ones keep it until the delete
        // returns.
        attachmentView.pbState = true

        if (attachmentView.id == "-1") {
            attachmentView.pbState = false
            getAttachments().remove(attachmentView)
            postAttachments()
        } else {
            deleteAttachment(attachmentView)
        }
    }

    private fun deleteAttachment(attachment: AttachmentView) {
        getAttachments().indexOf(attachment).also { itemIndex ->
            attachment.pbState = true
            deleteRemoteAttachment(attachment)
        }
    }

    private fun deleteRemoteAttachment(attachment: AttachmentView) {
        uiScope.launch {
            val result =
                attachmentsRepository.deleteAttachments(currentBusinessId, attachment.id)
            if (result is Result.Ok) {
                // Waits 500 ms before hiding the spinner and removing the row.
                delay(500L)
                attachment.pbState = false
                getAttachments().remove(attachment)
                postAttachments()
            }
            // On failure the entry stays, and the list is reposted so its row redraws without the
            // spinner.
            if (result is Result.ErrorResult) {
                attachment.pbState = false
                postAttachments()
                defaultOnError(result)
            }
        }
    }

    private fun cachePathOf(name: String): String {
        // Keeps only the last path segment, so "docs/../x.png" becomes "x.png" and the result
        // stays inside the cache directory. An empty name, "." or ".." becomes "attachment".
        val fileName = File(name).name.takeUnless { it.isEmpty() || it == "." || it == ".." } ?: "attachment"
        return "$storePath$fileName"
    }

    private fun postAttachments() {
        // postValue allows calls from any thread; observers receive the live list rather than a
        // snapshot.
        attachmentsRes.postValue(getAttachments())
        hasAttachments.set(getAttachments().isNotEmpty())
    }

    fun setNewFilePicker(fPicker: FilePicker) {
        // The latest picker gets the callback; passing the same one again does nothing.
        if (filePicker !== fPicker) {
            filePicker = fPicker
            filePicker?.setFilePickerCallback(object : FilePickerCallback {

                override fun onFilesChosen(chosenFiles: MutableList<ChosenFile>?) {
                    Timber.i("File: ${chosenFiles?.getOrNull(0)}")
                    // Only the first chosen file is used; any others are ignored.
                    chosenFiles?.getOrNull(0)?.let {
                        Timber.i("File extension: ${it.mimeType} ${it.originalPath.toFile()?.fileType()}")
                        // The picker's MIME type is preferred; otherwise the type is derived from
                        // the original path.
                        if (AttachmentsHelper().isFileSupported(it.mimeType ?: it.originalPath.toFile().fileType())) {
                            // Id "-1" marks it as local until sendAttachment uploads it; a null
                            // name, path or URI becomes an empty string.
                            val attachmentView = AttachmentView(
                                it.displayName ?: "",
                                it.originalPath ?: "",
                                "-1",
                                originalQueryUri = it.queryUri ?: ""
                            )
                            // Skips an entry that the list already contains under AttachmentView's
                            // equality, so picking the same file twice leaves one row.
                            if (!getAttachments().contains(attachmentView)) {
                                getAttachments().add(attachmentView)
                                postAttachments()
                            }
                        } else toast(getString(R.string.this_file_is_not_supported))
                    }
                }

                // Picker errors are only logged; the user sees nothing.
                override fun onError(message: String?) {
                    Timber.e("File $message")
                }
            })
        }
    }


    /**
     * Empties the list and the flag but does not post to attachmentsRes, so observers keep the
     * last list until the next post.
     */
    open fun clear() {
        attachmentsList.clear()
        hasAttachments.set(false)
    }
}
