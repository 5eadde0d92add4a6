/*
 * Shows a bottom-sheet filter form whose field values live in FiltersDialogVM, which is fetched
 * through getViewModel on each read of viewModels. Once the view exists, the title from the
 * arguments goes to the view model, the view model is added as a lifecycle observer, and the click
 * handlers are wired. Each date field opens a DatePickerDialog, and the picked date goes back to
 * the view model's onDateSet. The accept icon validates the dates and then passes a FilterData to
 * onSave. A single main-thread Handler posts the accept icon's animation on resume and drops it on
 * pause.
 */
package com.dradarex.base.utils.ui.dialogs

import android.app.DatePickerDialog
import android.app.Dialog
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import com.dradarex.base.R
import com.dradarex.base.databinding.FiltersDialogBinding
import com.dradarex.base.utils.ObservableFieldWithCallback
import com.dradarex.base.utils.ui.ValidatedInputField
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.suppot.databind.ext.getViewModel
import com.mobile.support.core.ext.letBoth
import java.util.Calendar

class FiltersDialog : BaseBottomDialog<Boolean, FiltersDialogBinding, FiltersDialogVM>() {

    companion object {
        /**
         * The title is stored in the arguments bundle and read back under the TITLE key in
         * onViewCreated.
         */
        fun getInstance(title: String) = FiltersDialog().apply {
            val args = Bundle()
            args.putString(TITLE, title)
            arguments = args
        }

        private const val TITLE = "TITLE"
    }

    /**
     * Shared by animateCheckedState and onPause, so a pause can drop any animation still waiting
     * to run.
     */
    private val acceptViewAnimationHandler = Handler(Looper.getMainLooper())

    /**
     * Defaults to a no-op, so if the caller never assigns it, a successful save has no effect
     * outside the dialog.
     */
    var onSave: (FiltersDialogVM.FilterData) -> Unit = {}

    /**
     * Each getter uses !!, so the view model and every field value must be non-null when
     * saveFilters builds FilterData.
     */
    private fun getDateTo() = viewModels?.dateTo?.get()!!
    private fun getDateFrom() = viewModels?.dateFrom?.get()!!
    private fun getClient() = viewModels?.client?.get()!!
    private fun getInvoice() = viewModels?.invoice?.get()!!
    private fun getAmountFrom() = viewModels?.amountFrom?.get()!!
    private fun getAmountTo() = viewModels?.amountTo?.get()!!


    override fun getLayoutId(): Int = R.layout.filters_dialog

    override fun getBindingVariable(): Int = 3

    override val viewModels: FiltersDialogVM? get() = getViewModel(FiltersDialogVM::class)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The inner text views are made non-focusable, so a tap reaches the click listener set in
        // setOnClicks instead of starting text entry.
        requireView().findViewById<ValidatedInputField>(R.id.etDateFrom)
            .findViewById<AppCompatAutoCompleteTextView>(R.id.basicInputField).isFocusable = false
        requireView().findViewById<ValidatedInputField>(R.id.etDateTo)
            .findViewById<AppCompatAutoCompleteTextView>(R.id.basicInputField).isFocusable = false

        letBoth(arguments, viewModels) { bundle, confirmDialogVM ->
            confirmDialogVM.init(bundle.getString(TITLE))
            lifecycle.addObserver(confirmDialogVM)
        }
        setOnClicks()
    }

    private fun setOnClicks() {

        requireView().findViewById<AppCompatImageView>(R.id.ivAccept).setOnClickListener {
            saveFilters()
        }

        requireView().findViewById<ValidatedInputField>(R.id.etDateFrom)
            .findViewById<AppCompatAutoCompleteTextView>(R.id.basicInputField).setOnClickListener {
                openDatePickerFor(viewModels!!.dateFromForView, viewModels!!.dateFrom)
            }

        requireView().findViewById<ValidatedInputField>(R.id.etDateTo)
            .findViewById<AppCompatAutoCompleteTextView>(R.id.basicInputField).setOnClickListener {
                openDatePickerFor(viewModels!!.dateToForView, viewModels!!.dateTo)
            }
    }

    /**
     * Both fields are passed unchanged to onDateSet along with the picked year, month and day.
     */
    private fun openDatePickerFor(
        field: ObservableFieldWithCallback<String>,
        dateField: ObservableField<String>
    ) {
        // The picker defaults to today; Calendar.MONTH is zero-based, which matches what
        // DatePickerDialog expects.
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val picker = DatePickerDialog(
            requireActivity(),
            { _, selectedYear, selectedMonth, selectedDay ->
                viewModels?.onDateSet(selectedYear, selectedMonth, selectedDay, field, dateField)
            }, year, month, day
        )

        // A positive selectedYear means the view model already holds a pick, so the picker reopens
        // on that date instead of today.
        if (viewModels!!.selectedYear > 0) {
            picker.updateDate(
                viewModels!!.selectedYear,
                viewModels!!.selectedMonth, viewModels!!.selectedDay
            )
        }
        picker.show()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // When the dialog is shown, the sheet's FrameLayout is looked up and set to
            // STATE_EXPANDED so the form opens at full height; if the view is absent or not a
            // FrameLayout, the chain stops without effect.
            setOnShowListener { dialogInterface ->
                (dialogInterface as BottomSheetDialog)
                    .findViewById<View>(com.dradarex.base.R.id.design_bottom_sheet)
                    ?.let { it as? FrameLayout }
                    ?.let { BottomSheetBehavior.from(it) }
                    ?.let { it.state = BottomSheetBehavior.STATE_EXPANDED }
            }
        }

    private fun saveFilters() {
        // When validateDates returns false, nothing is emitted and the dialog stays open.
        if (viewModels!!.validateDates()) {
            onSave.invoke(
                FiltersDialogVM.FilterData(
                    getDateFrom(), getDateTo(),
                    getClient(), getInvoice(), getAmountFrom(), getAmountTo()
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        animateCheckedState()
    }

    private fun animateCheckedState() {
        // After 500 ms the accept icon gets a fresh animated_check drawable and starts it; the
        // cast requires that drawable to be Animatable.
        acceptViewAnimationHandler.postDelayed({
            requireView().findViewById<AppCompatImageView>(R.id.ivAccept)
                .setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.animated_check)
                )
            (requireView().findViewById<AppCompatImageView>(R.id.ivAccept)
                .drawable as Animatable).start()
        }, 500)
    }

    override fun onPause() {
        super.onPause()
        // Passing null removes every pending runnable on this handler.
        acceptViewAnimationHandler.removeCallbacksAndMessages(null)
    }
}
