/*
 * Drives the PIN screen as a state machine over PinlockStates. Digits arrive one at a time and
 * build up in currentTempCode, which is mirrored into the observable code. Once four digits are
 * held, the current state decides what happens: VERIFY compares the entry with session.pin;
 * CHANGE_CURRENT checks the old PIN and then moves to CHANGE_NEW; CHANGE_NEW keeps the entry and
 * moves to CHANGE_CONFIRM; CHANGE_CONFIRM saves the PIN on a match or falls back to CHANGE_NEW.
 * Results reach the activity through dispatchAction as Finish or OpenAuth.
 */
package com.dradarex.base.ui.lock

import android.content.Context.VIBRATOR_SERVICE
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

import androidx.databinding.ObservableField

import com.dradarex.base.R
import com.dradarex.base.app.App
import com.dradarex.base.app.base.Finish
import com.dradarex.base.app.base.LoggedInViewModel
import com.dradarex.base.app.base.OpenAuth
import com.dradarex.base.utils.extensions.drawableCompat
import com.mobile.support.core.ext.toast

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

class PinlockVM : LoggedInViewModel() {

    var code: ObservableField<String> = ObservableField("")
    var subTitle: ObservableField<String?> = ObservableField("")
    var isNoPinButtonVisible: ObservableField<Boolean> = ObservableField(true)
    /**
     * One flag per digit slot. Entering the n-th digit sets the flag at index n-1 to true.
     */
    private var bIndicatorList: List<ObservableField<Boolean>> =
        listOf(
            ObservableField(false),
            ObservableField(false),
            ObservableField(false),
            ObservableField(false)
        )
    /**
     * Digits typed so far, between zero and four characters, and cleared after each four-digit
     * attempt.
     */
    private var currentTempCode: String = ""
    /**
     * The first entry of a new PIN, held until the confirmation entry is compared against it.
     */
    private var tempCodeInChange: String = ""
    var state = PinlockStates.VERIFY

    init {
        setToolbarTitle(getString(R.string.safe_code_title))
        actionIconRight.value = App.appCtx().drawableCompat(R.drawable.ic_log_out)
        actionIconRightVisible.value = true
    }

    /**
     * Logging out clears the session first, and only then asks the activity to open the auth
     * screen.
     */
    override fun toolbarActionRight() {
        session.clear()
        dispatchAction(OpenAuth())
    }

    fun setToolbarTitle(toolbarTitle: String) {
        title.value = toolbarTitle
    }

    fun setTitle() {
        // When no PIN is stored, verify mode becomes CHANGE_NEW, so the user creates a PIN
        // instead. After onNoUsePinClicked stores its marker, the length is no longer zero and
        // this switch no longer applies.
        if (session.pin.length == 0 && state == PinlockStates.VERIFY)
            state = PinlockStates.CHANGE_NEW

        when (state) {
            PinlockStates.VERIFY -> {
                subTitle.set(getString(R.string.pinlock_enter_code))
            }
            PinlockStates.CHANGE_CURRENT -> {
                subTitle.set(getString(R.string.pinlock_enter_actual_code))
            }
            PinlockStates.CHANGE_NEW -> {
                subTitle.set(getString(R.string.pinlock_enter_new_code))
            }
            PinlockStates.CHANGE_CONFIRM -> {
                subTitle.set(getString(R.string.pinlock_enter_new_code_rep))
            }
        }
    }

    fun setupNoPinButtonVisibility() {
        // The skip button appears only while a new PIN is being chosen.
        isNoPinButtonVisible.set(state == PinlockStates.CHANGE_NEW)
    }

    fun onPinDeleteClicked() {
        // dropLast on an empty string returns an empty string, so pressing delete with no digits
        // does nothing.
        currentTempCode = currentTempCode.dropLast(1)
        code.set(currentTempCode)
    }

    fun onPinCodeClicked(value: Int) {
        Timber.i("Pincode clicked")
        handleNewEntry(value)
    }

    fun onNoUsePinClicked() {
        session.setUserPin("SKIPPED_PIN")
        dispatchAction(Finish)
    }

    private fun handleNewEntry(value: Int) {
        // With zero to three digits the new digit is appended. For example, "12" plus 3 gives
        // "123" and lights the indicator at index 2.
        if (currentTempCode.length <= 3) {
            // set to text field and create temp variable
            currentTempCode += value
            code.set(currentTempCode)
            // set proper bullet points enabled
            bIndicatorList[(currentTempCode.length) - 1].set(true)
        } else {
            // A fourth digit can still be present while the delayed clear is pending. In that case
            // the last digit is replaced, so "1234" plus 9 gives "1239", and the four-digit check
            // below runs again.
            if (currentTempCode.length == 4) {
                currentTempCode = currentTempCode.dropLast(1)
            }
            currentTempCode += value
            code.set(currentTempCode)
            bIndicatorList[(currentTempCode.length) - 1].set(true)
        }        // handle when code has 4 chars
        // The PIN length is fixed at four, and each full entry is routed by the current state.
        if (currentTempCode.length == 4) {
            when (state) {
                PinlockStates.VERIFY -> {
                    validateCode(currentTempCode)
                }
                PinlockStates.CHANGE_CURRENT -> {
                    changeCurrent(currentTempCode)
                }
                PinlockStates.CHANGE_NEW -> changeNew(currentTempCode)
                PinlockStates.CHANGE_CONFIRM -> changeNewConfirm(currentTempCode)
            }
        }

    }

    private fun changeNew(code: String) {
        // Unlike the other branches, this clears the entry at once with no delay, ready for the
        // confirmation entry.
        tempCodeInChange = code
        state = PinlockStates.CHANGE_CONFIRM
        setTitle()
        toast(getString(R.string.pinlock_incorrect_code_confirm))
        this.code.set("")
        currentTempCode = ""
    }

    private fun changeNewConfirm(code: String) {
        if (tempCodeInChange == code) {
            storeNewCode(code)
        } else {
            toast(getString(R.string.pinlock_incorrect_code))
            makeVibration()
            // On a mismatch both entries must be typed again; the next changeNew overwrites
            // tempCodeInChange.
            state = PinlockStates.CHANGE_NEW
            setTitle()

            // The 500 ms delay leaves the full entry visible briefly before it is cleared on
            // uiScope.
            uiScope.launch {
                delay(500)
                this@PinlockVM.code.set("")
                currentTempCode = ""
            }
        }
    }

    private fun changeCurrent(code: String) {
        if (session.pin == code) {
            state = PinlockStates.CHANGE_NEW
            setTitle()
            toast(getString(R.string.pinlock_type_new_cone))
        } else { // Entered code invalid.

            toast(getString(R.string.pinlock_incorrect_code))
            makeVibration()
        }
        // This runs after a correct entry as well as a wrong one, so the field empties in both
        // cases.
        uiScope.launch {
            delay(500)
            this@PinlockVM.code.set("")
            currentTempCode = ""
        }
    }

    private fun validateCode(code: String) {
        if (session.pin == code) {
            dispatchAction(Finish)
        } else { // Entered code invalid.
            toast(getString(R.string.pinlock_incorrect_code))
            makeVibration()
            uiScope.launch {
                delay(500)
                this@PinlockVM.code.set("")
                currentTempCode = ""
            }
        }
    }

    private fun storeNewCode(code: String) {

        session.setUserPin(code)
        toast(getString(R.string.pinlock_code_saved))

        dispatchAction(Finish)
    }

    /**
     * API 26 and later use VibrationEffect, and older versions use vibrate(long); both vibrate for
     * 400 ms. If no Vibrator service is returned, the safe calls skip vibrating.
     */
    private fun makeVibration() {
        val v = App.appCtx().getSystemService(VIBRATOR_SERVICE) as Vibrator?

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // void vibrate (VibrationEffect vibe)
            // Vibrate with a given effect.
            v?.vibrate(VibrationEffect.createOneShot(400, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            // This method was deprecated in API level 26
            v?.vibrate(400)
        }
    }

    enum class PinlockStates {
        VERIFY,
        CHANGE_CURRENT,
        CHANGE_NEW,
        CHANGE_CONFIRM
    }

}
