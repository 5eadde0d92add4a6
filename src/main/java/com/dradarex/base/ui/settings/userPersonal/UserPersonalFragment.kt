/*
 * Screen for the user's personal settings: the profile photo, controls to create, change or remove
 * the PIN lock, and navigation to password change. When the view is created, it wires the PIN
 * click listeners and subscribes to the hosting SettingsActivity's file-picker LiveData, so
 * picked-file intents reach the view model's picker. It then dispatches GetProfilePhoto to start
 * the first photo load. Commands arrive in onActions, which updates views, shows dialogs or
 * navigates. Editing the photo goes through CheckWriteExternalStoragePermission, then the storage
 * permission request, then openFilePicker; a picked file is applied through SetUserPersonalPhoto.
 */
package com.dradarex.base.ui.settings.userPersonal

import com.dradarex.base.BuildConfig
import android.Manifest
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer

import com.dradarex.base.R
import com.dradarex.base.app.App
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.ChangePassword
import com.dradarex.base.app.base.CheckWriteExternalStoragePermission
import com.dradarex.base.app.base.GetProfilePhoto
import com.dradarex.base.app.base.RemovePhotoDialog
import com.dradarex.base.app.base.SetDefaultUserPhoto
import com.dradarex.base.app.base.SetUserPersonalPhoto
import com.dradarex.base.app.base.ToolbarFragment
import com.dradarex.base.databinding.FragmentUserPersonalBinding
import com.dradarex.base.ui.lock.PinlockVM
import com.dradarex.base.ui.settings.SettingsActivity
import com.dradarex.base.utils.Analytics
import com.dradarex.base.utils.PhotoHelper
import com.dradarex.base.utils.extensions.adjustAlpha
import com.dradarex.base.utils.extensions.getColorFromAttr
import com.dradarex.base.utils.extensions.startPinLockActivity
import com.dradarex.base.utils.ui.dialogs.showConfirmationDialog
import com.dradarex.base.utils.ui.dialogs.showDeleteConfirmation
import com.google.firebase.analytics.FirebaseAnalytics
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.kbeanie.multipicker.api.FilePicker
import com.mobile.support.core.experimental.ui
import com.mobile.support.core.ext.toast
import com.mobile.suppot.databind.ext.getViewModel

import java.io.File

class UserPersonalFragment : ToolbarFragment<FragmentUserPersonalBinding, UserPersonalVM>() {

    override fun getBindingVariable() = 3

    /**
     * Looked up on every access and nullable, so every use below goes through ?. and quietly does
     * nothing when no view model is returned.
     */
    override val viewModels: UserPersonalVM? get() = getViewModel(UserPersonalVM::class)

    override fun getLayoutId() = R.layout.fragment_user_personal

    override fun getToolbarWrapperLayoutId() = R.layout.settings_user_personal_fragment_with_toolbar

    override fun title(): String = getString(R.string.your_personal_info)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        // Runs on every view creation, so each visit to the screen is logged under this screen
        // name.
        mFirebaseAnalytics.setCurrentScreen(requireActivity(), "SettingsUserPersonal", null)

        setupToolbarAnimation()
        // Clips the photo wrapper's content to its background outline, so the picture takes that
        // shape.
        requireView().findViewById<FrameLayout>(R.id.ciUserPersonalImageWrapper).clipToOutline = true

        requireView().findViewById<ConstraintLayout>(R.id.clCreatePin).setOnClickListener {
            // Creating a PIN starts the lock screen in CHANGE_NEW; changing one (below) starts it
            // in CHANGE_CURRENT.
            activity?.startPinLockActivity(PinlockVM.PinlockStates.CHANGE_NEW)
        }
        requireView().findViewById<ConstraintLayout>(R.id.clChangePin).setOnClickListener {
            activity?.startPinLockActivity(PinlockVM.PinlockStates.CHANGE_CURRENT)
        }
        requireView().findViewById<ConstraintLayout>(R.id.clRemovePin).setOnClickListener {
            // The PIN is removed only from the dialog's positive button; cancel leaves it in
            // place.
            activity?.let {
                it.showConfirmationDialog(
                    null,
                    getString(R.string.pinlock_remove_code_confirm),
                    getString(R.string.yes),
                    getString(R.string.cancel_button),
                    { viewModels?.onRemoveSecurityPin() }
                )
            }
        }
        (activity as? SettingsActivity)?.viewModels?.filePickerLiveData?.observe(viewLifecycleOwner, Observer<Intent> { data ->
            viewModels?.picker?.submit(data)
        })
        // Dispatched after the observers are set up; the load itself runs in the GetProfilePhoto
        // branch of onActions.
        viewModels?.dispatchAction(GetProfilePhoto)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the PIN lock activity started above, so
        // the PIN rows reflect any change made there.
        viewModels?.refreshPinData()
    }

    private fun setupToolbarAnimation() {
        // The let block only gates on the view model being present; the view model itself is not
        // used inside it.
        viewModels?.let {
            val toolbar = requireView().findViewById<View>(R.id.settingsToolbar)
            // Takes the theme's gradientBackgroundStartColor and passes it through adjustAlpha
            // with 0f before applying it as the toolbar background.
            val backgroundColorStart = adjustAlpha(requireContext().getColorFromAttr(
                R.attr.gradientBackgroundStartColor
            ), 0f)
            toolbar.setBackgroundColor(backgroundColorStart)
        }
    }

    override fun onActions(action: Actions) {
        // Any action not matched here falls through to the base fragment's handler.
        when (action) {
            is CheckWriteExternalStoragePermission -> checkWriteStoragePermission()
            is SetUserPersonalPhoto -> {
                setUserPhoto(action.filePath)
            }
            is GetProfilePhoto -> {
                // Both icon views are passed in along with the image and progress bar; the URL is
                // the build's ENDPOINT followed by "user/image", and caching is turned off.
                PhotoHelper().load(
                    image = requireView().findViewById(R.id.ciUserPersonalImage),
                    progressBar = requireView().findViewById(R.id.pbUserPersonalImage),
                    context = requireContext(),
                    garbageIcon = requireView().findViewById(R.id.ivRemovePhoto),
                    editIcon = requireView().findViewById(R.id.ivEditPhoto),
                    photoUrl = "${BuildConfig.ENDPOINT}user/image",
                    cache = false
                )
            }
            is SetDefaultUserPhoto -> {
                // Without a photo there is nothing to delete, so the trash icon is hidden and the
                // edit icon is shown.
                val placeholder = ContextCompat.getDrawable(requireContext(), R.drawable.ic_place_holder_user)
                requireView().findViewById<ImageView>(R.id.ciUserPersonalImage).setImageDrawable(placeholder)
                requireView().findViewById<ImageView>(R.id.ivRemovePhoto).isVisible = false
                requireView().findViewById<ImageView>(R.id.ivEditPhoto).isVisible = true
            }
            is RemovePhotoDialog -> {
                activity?.let {
                    val deleteMsg = getString(R.string.profile_photo_delete_confirmation)
                    // The photo is deleted only from the dialog's positive click.
                    it.showDeleteConfirmation(
                        message = deleteMsg,
                        icon = R.drawable.ic_icon_trash_red,
                        onPositiveClick = { viewModels?.deleteUserPhoto() }
                    )
                }
            }
            // Matched by equality rather than with is, unlike the other branches; the click is
            // logged after the navigation is requested.
            ChangePassword -> {
                navigate(R.id.action_userPersonalFragment_to_changePasswordFragment, null)
                Analytics.logClick(Analytics.AnalyticsActions.SETTINGS_OPEN_CHANGE_PASSWORD)
            }
            else -> super.onActions(action)
        }
    }

    private fun setUserPhoto(filePath: String) {
        // The File is stored in the view model's personal.userPhoto first, and then the image view
        // is filled by decoding that same path.
        val photo = File(filePath)
        viewModels?.personal?.userPhoto?.set(photo)
        requireView().findViewById<ImageView>(R.id.ciUserPersonalImage).setImageDrawable(Drawable.createFromPath(photo.path))
    }

    private fun checkWriteStoragePermission() {
        // The activity is passed as SettingsActivity through as?, so a host of another type passes
        // null.
        Dexter.withActivity(activity as? SettingsActivity)
            .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    // A grant goes straight on to open the file picker.
                    ui { openFilePicker() }
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    // A denial only shows a toast; the picker is not opened.
                    toast(getString(R.string.storage_permissions_missing))
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest, token: PermissionToken) {
                    // Continues the request without showing any rationale of its own.
                    token.continuePermissionRequest()
                }
            }).check()
    }

    /**
     * Builds a new FilePicker on each call, replacing the view model's previous one before
     * pickFile runs. The picked-file intent comes back through the filePickerLiveData observer
     * registered in onViewCreated.
     */
    fun openFilePicker() {
        App.setSafetyScreenDelayActive(true)
        viewModels?.setNewFilePicker(FilePicker(activity as? SettingsActivity))
        viewModels?.picker?.pickFile()
    }
}
