/*
 * Base fragment for screens that list attachments: it builds the attachments RecyclerView, fills
 * it from the view model's attachmentsRes, and turns view-model actions into previews, an external
 * viewer chooser, or a storage-permission check followed by a file picker. Picked files come back
 * through MainActivity's filePickerLiveData, which onCreate forwards to the view model's
 * filePicker and onStop clears. Tapping a row sends it by file name to a view-model open call, and
 * a left swipe asks for confirmation before removal. The safety screen delay flag is raised before
 * leaving for a chooser or picker and lowered again in onResume.
 */
package com.dradarex.base.app.base

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.app.api.toFile
import com.dradarex.base.R
import com.dradarex.base.app.App
import com.dradarex.base.ui.common.showImagePreview
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.ui.main.sales.invoices.newsale.AttachmentView
import com.dradarex.base.ui.main.sales.invoices.newsale.AttachmentsAdapter
import com.dradarex.base.ui.main.sales.invoices.newsale.invoice_preview.showInvoicePreview
import com.dradarex.base.utils.extensions.drawableCompat
import com.dradarex.base.utils.ui.LinearLayoutManagerWrapper
import com.dradarex.base.utils.ui.adapter.EqualsDiffUtil
import com.dradarex.base.utils.ui.adapter.ItemTouchHelperListener
import com.dradarex.base.utils.ui.adapter.SwipeViewItemTouchHelper
import com.dradarex.base.utils.ui.adapter.ViewItem
import com.dradarex.base.utils.ui.dialogs.showDeleteConfirmation
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.kbeanie.multipicker.api.FilePicker
import com.mobile.support.core.experimental.ui
import com.mobile.support.core.ext.toast

abstract class AttachmentsFragment<T : ViewDataBinding, V : AttachmentsViewModel> : ToolbarFragment<T, V>() {
    /**
     * Assigned in initAttachmentsRecycler during onViewCreated; the swipe callbacks and the
     * onResume observer both use it, so they must not run before the view exists.
     */
    lateinit var attachmentsAdapter: AttachmentsAdapter
    private val attachmentsDiffUtil = EqualsDiffUtil<AttachmentView>()

    /**
     * Subclasses return false to build the touch helper with direction 0, which turns the delete
     * swipe off.
     */
    open fun allowAttachmentsSwipe() = true

    /**
     * Only a left swipe acts; a right swipe is ignored. Removal goes through the view model, and
     * the shortened list comes back through attachmentsRes.
     */
    private val attachmentsTouchHelperListener = object : ItemTouchHelperListener {
        override fun onSwipeToRight(viewItem: ViewItem, position: Int, clearCallback: () -> Unit) {}

        override fun onSwipeToLeft(viewItem: ViewItem, position: Int, clearCallback: () -> Unit) {
            (activity as? BaseActivity<*, *>)?.let { activity ->
                val message = getString(R.string.delete_confirmation, (viewItem as AttachmentView).name)

                // On cancel the row at the same position is redrawn, so it returns from its
                // swiped-away state.
                activity.showDeleteConfirmation(message, onCancel = {
                    attachmentsAdapter.notifyItemChanged(position)
                }, onAccept = {
                    viewModels?.removeAttachmentItem(viewItem)
                })
            }
        }
    }

    override fun onActions(action: Actions) {
        when (action) {
            is CheckWriteExternalStoragePermission -> checkWriteStoragePermission()

            is OpenPdfPreview -> {
                showInvoicePreview(action.path, action.name)
            }

            is OpenImagePreview -> {
                showImagePreview(action.path, action.name)
            }

            is OpenFilePreview -> {
                // Raised before handing the screen to the chooser; onResume lowers it when the
                // user comes back.
                App.setSafetyScreenDelayActive(true)
                val context = requireContext()
                val intent = Intent(Intent.ACTION_VIEW)
                val file = action.path.toFile()
                // The authority must match a FileProvider declared with this package name plus the
                // .provider suffix, or getUriForFile throws; the read grant lets the chosen app
                // open the content URI.
                val uri = FileProvider.getUriForFile(context, context.applicationContext.packageName + ".provider", file)
                intent.setDataAndType(uri, "application/*")
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                val chooser = Intent.createChooser(intent, getString(R.string.opening))
                startActivity(chooser)
            }

            else -> super.onActions(action)
        }
    }

    /**
     * The observer uses the fragment itself as owner, so picker results are forwarded from
     * onCreate onward, whether or not the view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity as? MainActivity)?.viewModels?.filePickerLiveData?.observe(this) { data ->
            viewModels?.filePicker?.submit(data)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAttachmentsRecycler()
    }

    /**
     * Clearing the shared value keeps an already handled pick from being forwarded to filePicker
     * again once observation resumes.
     */
    override fun onStop() {
        super.onStop()
        (activity as? MainActivity)?.viewModels?.filePickerLiveData?.value = null
    }

    override fun onResume() {
        super.onResume()
        App.setSafetyScreenDelayActive(false)

        // onResume runs every time the fragment returns, so earlier observers are removed first;
        // without this they would stack up and each one would submit the list.
        viewModels?.attachmentsRes?.removeObservers(viewLifecycleOwner)
        viewModels?.attachmentsRes?.observe(viewLifecycleOwner) { attachments ->
            if (attachments != null) {
                // A new list is submitted, so later changes to the view model's list do not alter
                // what the adapter diffs against.
                attachmentsAdapter.submitList(attachments.toMutableList())
            }
        }
    }

    private fun initAttachmentsRecycler() {
        val context = requireContext()
        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            setDrawable(context.drawableCompat(R.drawable.item_divider))
        }

        val rvAttachments = requireView().findViewById<RecyclerView>(R.id.rvAttachments)
        rvAttachments.addItemDecoration(itemDecoration)

        val manager = LinearLayoutManagerWrapper(context).apply {
            orientation = RecyclerView.VERTICAL
        }

        rvAttachments.layoutManager = manager
        val swipeViewDirection = if (allowAttachmentsSwipe()) ItemTouchHelper.LEFT else 0
        val swipeAttachments = SwipeViewItemTouchHelper.newInstance(attachmentsTouchHelperListener, swipeViewDirection)
        ItemTouchHelper(swipeAttachments).attachToRecyclerView(rvAttachments)

        // The file name decides how an attachment is opened: PDF preview, image preview or an external app
        attachmentsAdapter = AttachmentsAdapter(attachmentsDiffUtil) {
            when {
                // The PDF test runs first and matches anywhere in the name, so a name containing
                // both .pdf and .png opens as a PDF.
                it.name.contains(".pdf") -> viewModels?.openAttachmentPdf(it, activity?.contentResolver!!)
                it.name.contains(".jpg", true) || it.name.contains(".jpeg", true) || it.name.contains(".png", true) -> viewModels?.openAttachmentImage(it)
                else -> viewModels?.openFile(it, activity?.contentResolver!!)
            }
        }
        rvAttachments.adapter = attachmentsAdapter
    }

    private fun checkWriteStoragePermission() {
        // The picker opens only when write storage permission is granted; a denial just shows a
        // toast.
        Dexter.withActivity(activity as? MainActivity)
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(object : PermissionListener {
                    override fun onPermissionGranted(response: PermissionGrantedResponse) {
                        ui { openFilePicker() }
                    }

                    override fun onPermissionDenied(response: PermissionDeniedResponse) {
                        toast(getString(R.string.storage_permissions_missing))
                    }

                    override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest, token: PermissionToken) {
                        // Continuing the request lets the system permission dialog appear again
                        // instead of a custom rationale.
                        token.continuePermissionRequest()
                    }
                }).check()
    }

    private fun openFilePicker() {
        // A new FilePicker is stored on the view model for each pick, and it is the instance that
        // later receives results forwarded from filePickerLiveData.
        App.setSafetyScreenDelayActive(true)
        viewModels?.setNewFilePicker(FilePicker(activity as? MainActivity))
        viewModels?.filePicker?.pickFile()
    }
}
