/*
 * Shows the opening valuation form and carries out the actions its view model dispatches. A
 * date-picker action opens a picker preset from the displayed date string, and the chosen day goes
 * back through the view model's onDateSet. A save action hands the entity to the ProductVM reached
 * through MainActivity and then goes back. The string is parsed with the same business date
 * pattern the view model formats it with, so the two must stay in step.
 */
package com.dradarex.base.ui.main.setup.new_product.opening_valuation

import android.os.Bundle
import android.view.View
import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.OpenDatePicker
import com.dradarex.base.app.base.SaveOpeningValuation
import com.dradarex.base.app.base.ToolbarFragment
import com.dradarex.base.databinding.FragmentSetOpeningValuationBinding
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.ui.main.setup.new_product.ProductVM
import com.dradarex.base.utils.extensions.currentBusinessDatePattern
import com.dradarex.base.utils.ui.dialogs.showMaterialDatePicker
import com.mobile.suppot.databind.ext.getViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import org.joda.time.DateTime

class SetOpeningValuationFragment :
    ToolbarFragment<FragmentSetOpeningValuationBinding, SetOpeningValuationVM>() {

    override fun getLayoutId() = R.layout.fragment_set_opening_valuation

    override fun getBindingVariable(): Int = 3

    override val viewModels get() = getViewModel(SetOpeningValuationVM::class)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on each view creation, so the price field is reset to "0" every time while the kept
        // date is only reformatted.
        viewModels?.setupDefaults()

        setTitle(
            getString(
                R.string.set_opening_valuation_as_of
            )
        )
    }

    /**
     * Without a MainActivity host, a save neither stores the entity nor goes back; unhandled
     * actions fall through to the base class.
     */
    override fun onActions(action: Actions) {
        when (action) {
            is OpenDatePicker -> showDatePicker()
            is SaveOpeningValuation -> {
                (activity as? MainActivity)?.getViewModel(ProductVM::class)
                    ?.saveOpeningValuation(
                        action.openingValuationEntity
                    )

                // Go back
                (activity as? MainActivity)?.onBackPressed()
            }
            else -> super.onActions(action)
        }
    }

    private fun showDatePicker() {
        viewModels?.let {
            // Get visible date
            val format =
                SimpleDateFormat(
                    currentBusinessDatePattern
                )
            // The parsed date is at midnight; moving it to noon keeps the millis within the same
            // calendar day under any time zone offset of up to twelve hours.
            val dateTime =
                DateTime(
                    format.parse(
                        it.openingValuationData.dateString.get()
                    )
                ).withHourOfDay(
                    12
                )

            // The listener's Calendar.MONTH is zero-based and is passed on unchanged; onDateSet
            // adds one, so a picked January arrives as 0 and is stored as month 1.
            showMaterialDatePicker(
                selectedDateMillis = dateTime.millis,
                onDateSelectedListener = { selectedDate ->
                    it.onDateSet(
                        selectedDate[Calendar.YEAR],
                        selectedDate[Calendar.MONTH],
                        selectedDate[Calendar.DAY_OF_MONTH]
                    )
                }
            )
        }
    }
}
