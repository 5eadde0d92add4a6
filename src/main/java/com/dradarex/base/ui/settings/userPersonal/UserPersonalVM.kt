/*
 * Backs the screen where a user edits their name, surname, email and photo and manages their
 * security PIN. Editable values live in the observable fields of UserPersonalData, seeded from the
 * session profile at construction and checked by UserValidator, both live on each edit and in full
 * when Save is pressed. Saving uploads any chosen photo, sends the edited account through
 * UserRepository, then writes the returned tokens and the new profile back to the session. Photo
 * picking and PIN actions mostly dispatch actions for the screen to handle; PIN visibility flags
 * are recomputed from the session after each PIN change.
 */
package com.dradarex.base.ui.settings.userPersonal

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.app.data.Result
import com.app.data.UserRepository
import com.app.data.entity.user.ProfileEntity
import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.BaseViewModel
import com.dradarex.base.app.base.ChangePassword
import com.dradarex.base.app.base.CheckWriteExternalStoragePermission
import com.dradarex.base.app.base.Message
import com.dradarex.base.app.base.RemovePhotoDialog
import com.dradarex.base.app.base.SetDefaultUserPhoto
import com.dradarex.base.app.base.SetUserPersonalPhoto
import com.dradarex.base.utils.Analytics
import com.dradarex.base.utils.Analytics.AnalyticsActions.PERSONAL_EDIT_SUCCESS
import com.dradarex.base.utils.Analytics.AnalyticsActions.PERSONAL_SAVE_BEFORE_VALIDATION
import com.dradarex.base.utils.ObservableFieldWithCallback
import com.dradarex.base.utils.extensions.addOnPropertyChanged
import com.dradarex.base.utils.extensions.validateInputFieldLength
import com.dradarex.base.utils.ui.FieldType
import com.dradarex.base.utils.validator.Validator
import com.kbeanie.multipicker.api.FilePicker
import com.kbeanie.multipicker.api.callbacks.FilePickerCallback
import com.kbeanie.multipicker.api.entity.ChosenFile
import com.mobile.support.core.ext.toast
import java.io.File
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import timber.log.Timber

class UserPersonalVM : BaseViewModel() {

    private val validator = UserValidator()
    val scrollToField = MutableLiveData<UserField>()

    val personal: UserPersonalData = UserPersonalData()

    /**
     * Taken from the session once, at construction; onSaveClicked builds the stored profile from
     * this copy, so fields not edited here keep the values they had then.
     */
    internal val profile: ProfileEntity = session.profile

    val savingProfileProgress = MutableLiveData<Boolean>()

    val isCreateSecurityPinVisible = ObservableField(false)
    val isChangeSecurityPinVisible = ObservableField(false)
    val isRemoveSecurityPinVisible = ObservableField(false)

    private val userRepository: UserRepository by inject()

    init {
        personal.name.set(profile.name)
        personal.surname.set(profile.surname)
        personal.email.set(profile.email)

        // Exactly one PIN option group is shown: Create when no PIN is set, Change and Remove when
        // one is.
        val isPinSet = isPinSet()
        isCreateSecurityPinVisible.set(!isPinSet)
        isChangeSecurityPinVisible.set(isPinSet)
        isRemoveSecurityPinVisible.set(isPinSet)
    }

    fun onChangePasswordClicked() {
        dispatchAction(ChangePassword)
    }

    fun onRemoveSecurityPin() {
        session.removeUserPin()

        dispatchAction(Message(getString(R.string.pinlock_remove_code_confirmed)))
        // Recomputes the three visibility flags now that the session PIN is gone, so Create shows
        // again.
        refreshPinData()
    }


    fun onSaveClicked() {
        Analytics.logClick(PERSONAL_SAVE_BEFORE_VALIDATION)

        // On failure the validator has already posted the field to scroll to and filled the error
        // text, so returning is enough.
        if (!validator.validateWithScroll()) {
            return
        }

        // Values are read before the coroutine starts, so edits made while the save is running are
        // not sent.
        val name = personal.name.get()
        val surname = personal.surname.get()
        val file = personal.userPhoto.get()
        val email = personal.email.get()

        savingProfileProgress.value = true

        uiScope.launch {

            if (file != null) {
                // A photo upload error is reported but does not stop the account edit below.
                val userPhotoResult = userRepository.addUserPhoto(file)

                if (userPhotoResult is Result.ErrorResult) {
                    defaultOnError(userPhotoResult)
                }
            }

            // The non-null assertions rely on the fields starting as empty strings and on
            // validation having passed.
            val result = userRepository.editAccount(
                name!!, surname!!, email!!
            )

            if (result is Result.Ok) {
                // The edit returns a fresh authentication token and refresh token, which replace
                // the stored user's tokens; if no user is in the session, the tokens are not
                // stored.
                val user = session.user
                if (user != null) {
                    user.token = result.value.authenticationToken
                    user.refreshToken = result.value.refreshToken
                    session.user = user
                }
                session.profile = profile.copy(
                    name = name,
                    surname = surname,
                    email = email
                )

                Analytics.logClick(PERSONAL_EDIT_SUCCESS)
                savingProfileProgress.value = false
                onBackPress()
            }

            if (result is Result.ErrorResult) {
                defaultOnError(result)
            }

            savingProfileProgress.value = false
        }
    }

    fun onUserPhotoClicked() {
        dispatchAction(CheckWriteExternalStoragePermission)
    }

    fun onRemovePhotoClicked() {
        dispatchAction(RemovePhotoDialog)
    }

    fun deleteUserPhoto() {
        uiScope.launch {
            val result = userRepository.deleteImage()

            if (result is Result.Ok) {
                personal.userPhoto.set(null)
                // The photo field is cleared first, so a later save does not upload the removed
                // file again.
                dispatchAction(SetDefaultUserPhoto)
            }

            if (result is Result.ErrorResult) {
                defaultOnError(result)
            }
        }
    }

    fun isFileSupported(mimeType: String): Boolean {
        // Plain substring match on the MIME type: "image/png" passes, "application/pdf" does not.
        return mimeType.contains("image")
    }

    var picker: FilePicker? = null

    fun setNewFilePicker(fPicker: FilePicker) {
        // The latest picker passed in is kept and given a callback; passing the same one again does nothing.
        if (picker !== fPicker) {
            picker = fPicker
            fPicker.setFilePickerCallback(object : FilePickerCallback {
                override fun onFilesChosen(files: List<ChosenFile>?) {
                    Timber.i("File: ${files?.get(0)}")

                    // Only the first chosen file is used; the view gets its original path to show
                    // and store.
                    files?.get(0)?.let { file ->
                        Timber.i("File extension: ${file.mimeType}")

                        if (isFileSupported(file.mimeType)) {
                            dispatchAction(SetUserPersonalPhoto(file.originalPath))
                        } else {
                            toast(getString(R.string.this_file_is_not_supported))
                        }
                    }
                }

                override fun onError(error: String?) {
                    Timber.e("File $error")
                }
            })
        }
    }

    fun refreshPinData() {
        val isPinSet = isPinSet()
        isCreateSecurityPinVisible.set(!isPinSet)
        isChangeSecurityPinVisible.set(isPinSet)
        isRemoveSecurityPinVisible.set(isPinSet)
    }

    private fun isPinSet(): Boolean {
        // Both conditions must hold: a PIN of "1234" that the session marks as skipped still
        // counts as not set.
        return !session.pin.isBlank() && !session.isPinSkipped()
    }

    private inner class UserValidator : Validator<UserField>() {

        // Fields are checked bottom-up so the topmost invalid one is scrolled to
        fun validateWithScroll(): Boolean {
            // validateEmail yields a field rather than a Boolean; any non-null result marks email
            // as invalid. Surname and name are then checked in turn, so if name and email both
            // fail, NAME wins.
            var firstInvalidField = validateEmail()

            if (!validateSurname()) {
                firstInvalidField = UserField.SURNAME
            }

            if (!validateName()) {
                firstInvalidField = UserField.NAME
            }

            if (firstInvalidField != null) {
                when (firstInvalidField) {
                    UserField.NAME,
                    UserField.SURNAME,
                    UserField.EMAIL -> {
                        // postValue delivers on the main thread later, so the view scrolls after
                        // the error texts are set.
                        scrollToField.postValue(firstInvalidField)
                    }
                }
                return false
            }

            return true
        }

        /**
         * Passes 2 and 64 as the length bounds, along with nameError for the helper to fill.
         */
        fun validateName() =
            personal.name.validateInputFieldLength(
                2, 64,
                personal.nameError
            )

        fun validateSurname() =
            personal.surname.validateInputFieldLength(
                2, 64,
                personal.surnameError
            )

        fun validateEmail() =
            validate(UserField.EMAIL, FieldType.EMAIL, personal.email, personal.emailError)
    }

    enum class UserField : Validator.Field {
        NAME,
        SURNAME,
        EMAIL
    }

    /**
     * Each input field has its own error field, which validation fills and the layout can bind to.
     */
    class UserPersonalData {
        val userPhoto = ObservableField<File?>()
        val name = ObservableFieldWithCallback("")
        val nameError = ObservableField("")
        val surname = ObservableFieldWithCallback("")
        val surnameError = ObservableField("")
        val email = ObservableFieldWithCallback("")
        val emailError = ObservableField("")
    }

    override fun initPropertyChangedCallbacks() {
        super.initPropertyChangedCallbacks()

        // Each edit re-runs only that field's check, so its error text updates while typing
        // without scrolling.
        personal.name.addOnPropertyChanged { validator.validateName() }
        personal.surname.addOnPropertyChanged { validator.validateSurname() }
        personal.email.addOnPropertyChanged { validator.validateEmail() }
    }

    override fun tearDownPropertyChangedCallbacks() {
        super.tearDownPropertyChangedCallbacks()

        // Removing these stops the fields from triggering validation once the callbacks are torn
        // down.
        personal.name.removeOnPropertyChangedCallback()
        personal.surname.removeOnPropertyChangedCallback()
        personal.email.removeOnPropertyChangedCallback()
    }
}
