/*
 * Shows the sales filter screen and keeps its state in SalesFiltersVM. onCreate passes the
 * SalesFilterType from the arguments to the view model and then calls restore. onViewCreated then
 * applies that type's default values. onActions closes the screen on apply, or opens a date picker
 * for the start or end date and sends the picked day back to the view model.
 */
package com.dradarex.base.ui.main.sales.filters

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.app.data.entity.invoice.SalesFilterType
import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.OpenEndDatePicker
import com.dradarex.base.app.base.OpenStartDatePicker
import com.dradarex.base.app.base.ToolbarFragment
import com.dradarex.base.databinding.FragmentSalesFilterBinding
import com.dradarex.base.utils.ui.dialogs.showMaterialDatePicker
import com.mobile.suppot.databind.ext.getViewModel
import org.joda.time.DateTime
import java.util.Calendar
import java.util.Date

class SalesFilterFragment : ToolbarFragment<FragmentSalesFilterBinding, SalesFiltersVM>() {
    override fun getLayoutId() = R.layout.fragment_sales_filter
    override fun getBindingVariable(): Int = 3
    override val viewModels get() = getViewModel(SalesFiltersVM::class)

    override fun title(): String = getString(R.string.filters)
    override fun toolbarRightIcon(): Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.ic_reset)
    override fun toolbarRightDescription(): String = getString(R.string.reset)
    override fun toolbarRightText(): String = getString(R.string.reset)

    /**
     * Any action not matched here falls through to the base class handler.
     */
    override fun onActions(action: Actions) {
        when (action) {
            is OnApplyClicked -> onBackPressed()
            is OpenStartDatePicker -> showDatePicker(action.date) { viewModels?.setPickedStartDate(it) }
            is OpenEndDatePicker -> showDatePicker(action.date) { viewModels?.setPickedEndDate(it) }
            else -> super.onActions(action)
        }
    }

    /**
     * Needs the bundle built by newSalesFilterBundle, because a missing argument makes the
     * non-null cast throw; the type is set before restore() runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModels?.salesFilterType =
            arguments?.getSerializable("com.dradarex.base.arguments.ARG_TYPE") as SalesFilterType
        viewModels?.restore()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val type = arguments?.getSerializable("com.dradarex.base.arguments.ARG_TYPE") as SalesFilterType
        viewModels?.setDefaultValuesFor(type)
    }

    /**
     * Opens the picker at startDate's epoch millis and passes the chosen day to callback as a
     * zero-padded year-month-day string.
     */
    private fun showDatePicker(startDate: Date, callback: (item: String) -> Unit) {
        showMaterialDatePicker(
            DateTime(startDate).millis
        ) { calendar ->
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            // Calendar.MONTH counts from zero, so one is added: picking March gives month 2 and
            // the string 03.
            val monthStr = String.format("%02d", month + 1)
            val dayStr = String.format("%02d", day)
            val item = "$year-$monthStr-$dayStr"
            callback(item)
        }
    }
}
