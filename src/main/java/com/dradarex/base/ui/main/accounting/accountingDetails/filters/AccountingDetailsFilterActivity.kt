/*
 * Lets the user edit accounting report filters and hands the finished filter back to the screen
 * that opened it. An optional ReportFilterModel is read from the launching intent and passed to
 * the view model in onCreate. From then on the view model emits Actions, and onActions answers
 * each one. Date pickers write "yyyy-MM-dd" strings into filterData fields. Bottom list dialogs
 * either forward the chosen FilterItem to the view model or store it, or its code, in filterData.
 * ApplyFilters sets the result model as the activity result and closes the screen.
 */
package com.dradarex.base.ui.main.accounting.accountingDetails.filters

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.widget.NestedScrollView
import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.BaseActivity
import com.dradarex.base.app.base.OpenEndDatePicker
import com.dradarex.base.app.base.OpenStartDatePicker
import com.dradarex.base.databinding.ActivityAccoutingDetailFilterViewBinding
import com.dradarex.base.utils.ui.dialogs.BaseBottomListDialog
import com.dradarex.base.utils.ui.dialogs.showMaterialDatePicker
import com.mobile.suppot.databind.ext.getViewModel
import org.joda.time.DateTime
import java.util.Calendar

class AccountingDetailsFilterActivity :
    BaseActivity<ActivityAccoutingDetailFilterViewBinding, AccountingDetailsFilterVM>() {
    /**
     * Lazy, so the extra is read on first access; it is null when the extra is missing or is not a
     * String.
     */
    val title: String? by lazy {
        val value = intent?.extras?.get("title")
       if (value is String) value else null
    }

    /**
     * Null when the extra is missing or holds another type; in that case onCreate passes null to
     * the view model.
     */
    private val reportModel: ReportFilterModel? by lazy {
        val value = intent?.extras?.get("com.dradarex.base.arguments.FILTER_REPORT_MODEL")
        if (value is ReportFilterModel) value else null
    }

    override val viewModels: AccountingDetailsFilterVM
        get() = getViewModel(AccountingDetailsFilterVM::class)

    override fun getLayoutId(): Int = R.layout.activity_accouting_detail_filter_view

    // Delivers the picked date as "yyyy-MM-dd"
    private fun showDatePicker(startDate: java.util.Date, callback: (String) -> Unit) {
        // Joda DateTime turns the Date into epoch millis, which the picker uses as its starting
        // selection.
        showMaterialDatePicker(DateTime(startDate).millis) { pickedDate ->
            val year = pickedDate.get(Calendar.YEAR)
            val month = pickedDate.get(Calendar.MONTH)
            val day = pickedDate.get(Calendar.DAY_OF_MONTH)

            val formattedDate = "$year-${String.format("%02d", month + 1)}-${String.format("%02d", day)}"
            callback(formattedDate)
        }
    }

    override fun onActions(action: Actions) {
        when (action) {
            is OpenStartDatePicker -> {
                // The start and end pickers open at the date carried by the action and store both
                // the raw "yyyy-MM-dd" string and its display form from formatDate.
                showDatePicker(action.date) { formattedDate ->
                    viewModels.filterData.startDate.set(formattedDate)
                    viewModels.filterData.startDatePresentation.set(viewModels.filterData.formatDate(formattedDate))
                }
            }

            is OpenEndDatePicker -> {
                showDatePicker(action.date) { formattedDate ->
                    viewModels.filterData.endDate.set(formattedDate)
                    viewModels.filterData.endDatePresentation.set(viewModels.filterData.formatDate(formattedDate))
                }
            }

            is OpenDatePicker -> {
                // This picker and the comparison pickers always open at the current time, not at
                // any value already stored.
                showDatePicker(java.util.Date()) { formattedDate ->
                    viewModels.filterData.date.set(formattedDate)
                    viewModels.filterData.datePresentation.set(viewModels.filterData.formatDate(formattedDate))
                }
            }

            is OpenComparisonStartDatePicker -> {
                // The comparison dates keep only the raw string; no presentation field is updated
                // for them.
                showDatePicker(java.util.Date()) { date ->
                    viewModels.filterData.comparisonStartDate.set(date)
                }
            }

            is OpenComparisonEndDatePicker -> {
                showDatePicker(java.util.Date()) { date ->
                    viewModels.filterData.comparisonEndDate.set(date)
                }
            }

            is OpenComparisonDatePicker -> {
                showDatePicker(java.util.Date()) { date ->
                    viewModels.filterData.comparisonDate.set(date)
                }
            }

            is OpenAccountPicker -> {
                val modalTitle = getString(R.string.customer)
                val emptyTitle = getString(R.string.empty_view_customers_title)
                val enableAddBtn = false
                // The customer list comes from the view model and is shown with the add button
                // turned off; emptyTitle is shown when the list has no items.
                val dialog = BaseBottomListDialog.getInstance(
                    modalTitle,
                    emptyTitle,
                    enableAddBtn,
                    viewModels.customersList
                )
                dialog.setOnItemClick { item ->
                    item as FilterItem
                    // Unlike the category and sort pickers, account and currency choices go
                    // through view model methods instead of being written into filterData here.
                    viewModels.onAccountSelected(item)
                    dialog.dismiss()
                }
                dialog.show(supportFragmentManager)
            }

            is OpenCurrencyPicker -> {
                val modalTitle = getString(R.string.currency)
                val emptyTitle = getString(R.string.empty_view_customer_currencies)
                val enableAddBtn = false
                val dialog = BaseBottomListDialog.getInstance(
                    modalTitle,
                    emptyTitle,
                    enableAddBtn,
                    viewModels.currencyList
                )
                dialog.setOnItemClick { item ->
                    item as FilterItem
                    viewModels.onCurrencySelected(item)
                    dialog.dismiss()
                }
                dialog.show(supportFragmentManager)
            }

            is ApplyFilters -> {
                // The extra key is how the caller finds the result, so it must match the key the
                // caller reads.
                val returnIntent = Intent().apply {
                    putExtra("com.dradarex.base.arguments.FILTER_FILTER_MODEL", action.resultModel)
                }
                // setResult must run before finish so the caller receives RESULT_OK together with
                // the model.
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            }

            is OpenCategorySelection -> {
                val modalTitle = getString(R.string.date)
                // An empty string is passed as the empty-view title for this dialog and the three
                // that follow.
                val dialog = BaseBottomListDialog.getInstance(
                    modalTitle,
                    "",
                    false,
                    viewModels.categoryOptions
                    )
                dialog.setOnItemClick { item ->
                    item as FilterItem

                    // The whole FilterItem is stored here, not just its code.
                    viewModels.filterData.type.set(item)
                    dialog.dismiss()
                }
                dialog.show(supportFragmentManager)
            }

            is OpenSubCategorySelection -> {
                val modalTitle = getString(R.string.category)
                val dialog = BaseBottomListDialog.getInstance(
                    modalTitle,
                    "",
                    false,
                    viewModels.subCategoryOptions
                )
                dialog.setOnItemClick { item ->
                    item as FilterItem

                    viewModels.filterData.subcategory.set(item.code)
                    dialog.dismiss()
                }
                dialog.show(supportFragmentManager)
            }

            is OpenSortSelection -> {
                val modalTitle = getString(R.string.sort)
                val dialog = BaseBottomListDialog.getInstance(
                    modalTitle,
                    "",
                    false,
                    viewModels.sortOptions
                )
                dialog.setOnItemClick { item ->
                    item as FilterItem

                    // Sort keeps only the item's code, as the subcategory picker does, while the
                    // category picker stores the whole FilterItem in type.
                    viewModels.filterData.sort.set(item.code)
                    dialog.dismiss()
                }
                dialog.show(supportFragmentManager)
            }

            is OpenComparisonSelection -> {
                val modalTitle = getString(R.string.comparison)
                val dialog = BaseBottomListDialog.getInstance(
                    modalTitle,
                    "",
                    false,
                    viewModels.comparisonOptions
                )
                dialog.setOnItemClick { item ->
                    item as FilterItem

                    viewModels.filterData.comparison.set(item.code)
                    dialog.dismiss()
                }
                dialog.show(supportFragmentManager)
            }

            is RefreshScroll -> {
                // invalidate and requestLayout together make the scroll view re-measure and redraw
                // its content.
                findViewById<NestedScrollView>(R.id.scrollView).invalidate()
                findViewById<NestedScrollView>(R.id.scrollView).requestLayout()
            }

            else -> super.onActions(action)
        }
    }

    /**
     * The title is set before viewModels.onCreate, so the view model starts from the optional
     * report model with the screen title already in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModels.title.value = getString(R.string.filter)
        viewModels.onCreate(reportModel)
    }
}
