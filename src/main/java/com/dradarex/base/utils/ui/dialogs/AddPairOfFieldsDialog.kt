/*
 * A bottom dialog for entering a name and value pair. Callers build it through getInstance, which
 * puts the title, optional starting values and the obligatory flag into its arguments. They then
 * set the validators and field-setup lambdas before onViewCreated runs, since it reads them there.
 * The accept icon passes both values to onSave only when the view model's validation succeeds.
 * After each resume the icon turns into an animated check after a delay, and onPause cancels any
 * swap still pending.
 */
package com.dradarex.base.utils.ui.dialogs

import android.graphics.drawable.Animatable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.dradarex.base.R
import com.dradarex.base.databinding.QuantityInputDialogBinding
import com.dradarex.base.utils.extensions.hideKeyboard
import com.dradarex.base.utils.ui.ValidatedInputField
import com.mobile.support.core.ext.letBoth
import com.mobile.suppot.databind.ext.getViewModel

class AddPairOfFieldsDialog : BaseBottomDialog<Boolean, QuantityInputDialogBinding, AddPairOfFieldsDialogVM>() {
    /**
     * Uses the main looper so the delayed icon swap runs on the UI thread.
     */
    private val acceptViewAnimationHandler = Handler(Looper.getMainLooper())

    override fun getLayoutId(): Int = R.layout.pair_of_fields_dialog
    override fun getBindingVariable(): Int = 3
    override val viewModels: AddPairOfFieldsDialogVM? get() = getViewModel(AddPairOfFieldsDialogVM::class)

    var onSave: (Pair<String, String>) -> Unit = {}
    /**
     * The default returns null for every input. Both validators are copied to the view model once
     * in onViewCreated, so setting them later has no effect.
     */
    var nameFieldValidation: (String?) -> String? = { null }
    var valueFieldValidation: (String?) -> String? = { null }
    var configureNameField: (ValidatedInputField) -> Unit = {}
    var configureValueField: (ValidatedInputField) -> Unit = {}

    /**
     * A key that getInstance skipped reads as null here.
     */
    val name: String? by lazy { arguments?.get(NAME) as? String }
    val value: String? by lazy { arguments?.get(VALUE) as? String }
    val isNameObligatory: Boolean? by lazy { arguments?.get(IS_NAME_OBLIGATORY) as? Boolean }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        letBoth(arguments, viewModels) { bundle: Bundle, vm ->
            vm.init(name, value, isNameObligatory!!)
            requireView().findViewById<AppCompatTextView>(R.id.tvTitle).text = bundle.getString(TITLE)

            configureNameField(requireView().findViewById(R.id.etNameInput))
            configureValueField(requireView().findViewById(R.id.etValueInput))

            vm.nameFieldValidation = nameFieldValidation
            vm.valueFieldValidation = valueFieldValidation

            lifecycle.addObserver(vm)

            requireView().findViewById<AppCompatImageView>(R.id.ivAccept).apply {
                setOnClickListener {
                    if (vm.validate()) {
                        // Null field values become empty strings, so onSave always gets two
                        // non-null strings.
                        onSave(Pair(vm.name.get().orEmpty(), vm.value.get().orEmpty()))
                        vm.dismiss()
                    } else {
                        // When validation fails the dialog stays open and only the keyboard is
                        // hidden.
                        view.hideKeyboard()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        animateCheckedState()
    }

    private fun animateCheckedState() {
        // Waits 500 ms after each resume, then sets a fresh drawable so the animation plays from
        // its start.
        acceptViewAnimationHandler.postDelayed({
            requireView().findViewById<AppCompatImageView>(R.id.ivAccept).setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.animated_check)
            )
            (requireView().findViewById<AppCompatImageView>(R.id.ivAccept).drawable as Animatable).start()
        }, 500)
    }

    override fun onPause() {
        super.onPause()
        // Drops the pending swap so it can't run after the view is gone, where requireView would
        // throw.
        acceptViewAnimationHandler.removeCallbacksAndMessages(null)
    }

    companion object {
        private const val TITLE = "TITLE"
        private const val NAME = "NAME"
        private const val VALUE = "VALUE"
        private const val IS_NAME_OBLIGATORY = "IS_NAME_OBLIGATORY"

        fun getInstance(
            title: String,
            name: String? = null,
            value: String? = null,
            isNameObligatory: Boolean = true
        ): AddPairOfFieldsDialog {
            return AddPairOfFieldsDialog().apply {
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    // Null starting values are left out, so the lazy getters read them as null.
                    name?.let { putString(NAME, it) }
                    value?.let { putString(VALUE, it) }
                    putBoolean(IS_NAME_OBLIGATORY, isNameObligatory)
                }
            }
        }
    }
}
