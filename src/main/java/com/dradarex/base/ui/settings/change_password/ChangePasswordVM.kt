/*
 * Holds the change-password form state and runs the save. onSaveClicked validates each field, then
 * checks that the new password and its confirmation match. Only then does it call
 * userRepository.changePassword in uiScope, raising savingInProgress around the call. An Ok result
 * posts a confirmation message and navigates back, and an ErrorResult is passed to defaultOnError.
 * clearData swaps in fresh state holders instead of emptying the existing ones.
 */
package com.dradarex.base.ui.settings.change_password

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.app.data.Result
import com.app.data.UserRepository
import com.dradarex.base.R
import com.dradarex.base.app.base.LoggedInViewModel
import com.dradarex.base.app.base.Message
import com.dradarex.base.utils.ObservableFieldWithCallback
import com.dradarex.base.utils.extensions.validateInputField
import com.dradarex.base.utils.ui.FieldType

import kotlinx.coroutines.launch

import org.koin.core.component.inject

class ChangePasswordVM : LoggedInViewModel() {

    var screenData = ScreenData()
    var screenDataError = ScreenDataError()

    private val userRepository : UserRepository by inject()

    fun onSaveClicked(){
        // The && short-circuits, so the match check runs only after all three field checks pass.
        if(validateUserData() && validateNewAndConfirmPassword()){
            uiScope.launch {
                screenData.savingInProgress.value = true
                // The new password is passed first and the old one second. A null field is sent as
                // an empty string.
                val result = userRepository.changePassword(
                    screenData.newPassword.get() ?: "",
                    screenData.oldPassword.get() ?: ""
                )

                if(result is Result.Ok){
                    // The flag is cleared before the message is dispatched and the screen is
                    // closed.
                    screenData.savingInProgress.value = false
                    dispatchAction(
                        Message(
                            getString(R.string.password_changed)
                        ))
                    onBackPress()
                }
                if(result is Result.ErrorResult){
                    screenData.savingInProgress.value = false
                    defaultOnError(result)
                }
            }
        }
    }

    /**
     * New objects are created, so anything still holding the previous ScreenData or
     * ScreenDataError keeps the old values.
     */
    fun clearData(){
        screenData = ScreenData()
        screenDataError = ScreenDataError()
    }

    // Non-short-circuit so every field shows its own error
    private fun validateUserData(): Boolean {
        return  validateOldPassword()  and
                validateNewPassword()  and
                validateConfirmNewPassword()
    }


    private fun validateOldPassword(): Boolean {
        return FieldType.EMPTY_PASSWORD.validateInputField(
            screenData.oldPassword,
            screenDataError.oldPasswordError
        )
    }

    private fun validateNewPassword(): Boolean {
        return FieldType.PASSWORD.validateInputField(
            screenData.newPassword,
            screenDataError.newPasswordError
        )
    }
    private fun validateConfirmNewPassword(): Boolean {
        return FieldType.PASSWORD.validateInputField(
            screenData.confirmNewPassword,
            screenDataError.confirmNewPasswordError

        )
    }


    private fun validateNewAndConfirmPassword(): Boolean {

        // For example, new "abc1" against confirm "abc2" runs both field validators, then
        // overwrites both errors with the different-passwords text and returns false.
        return if(screenData.newPassword.get() != screenData.confirmNewPassword.get()){
            validateNewPassword()
            screenDataError.newPasswordError.set(getString(R.string.error_passwords_are_different))
            validateConfirmNewPassword()
            screenDataError.confirmNewPasswordError.set(getString(R.string.error_passwords_are_different))
            false
        }else {
            // On a match, both error texts are cleared to empty strings.
            screenDataError.newPasswordError.set("")
            screenDataError.confirmNewPasswordError.set("")
            return true
        }


    }


    /**
     * The text fields start as empty strings. savingInProgress has no value until the first save
     * sets it.
     */
    inner class ScreenData{
        val oldPassword = ObservableFieldWithCallback<String>("")
        val newPassword = ObservableFieldWithCallback<String>("")
        val confirmNewPassword = ObservableFieldWithCallback<String>("")
        val savingInProgress = MutableLiveData<Boolean>()
    }

    /**
     * Each error text starts as an empty string, which is the same value the match branch writes
     * to clear an error.
     */
    inner class ScreenDataError{
        val oldPasswordError = ObservableField<String>("")
        val newPasswordError = ObservableField<String>("")
        val confirmNewPasswordError = ObservableField<String>("")
    }

}
