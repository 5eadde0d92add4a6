/*
 * A dialog that lets the user pick one month of a year, limited by a lower and an upper month-year
 * bound. newInstance packs the initial selection and both bounds into the fragment arguments.
 * onViewCreated reads them, shows the browsed year as the title, wires the previous/next year
 * arrows and fills a four-column grid of twelve month cells. selectedYear is the year being
 * browsed, while selectedMonth and yearOfSelectedMonth remember the last pick, so the highlight
 * shows only while browsing that pick's year. Tapping an enabled cell stores the pick, reports it
 * through onDateSelected and dismisses the dialog.
 */
package com.dradarex.base.utils.ui.monthpicker

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dradarex.base.R
import com.dradarex.base.utils.extensions.colorCompat
import com.dradarex.base.utils.ui.dialogs.BaseDialogFragment

import org.joda.time.DateTime

class MonthPickerDialog : BaseDialogFragment() {

    /**
     * Bounds are read from the arguments on every access, so the dialog must be built with
     * newInstance; with null arguments the !! fails.
     */
    val minMonth: Int get() = arguments!!.getInt(MIN_MONTH)
    val minYear: Int get() = arguments!!.getInt(MIN_YEAR)

    val maxMonth: Int get() = arguments!!.getInt(MAX_MONTH)
    val maxYear: Int get() = arguments!!.getInt(MAX_YEAR)

    /**
     * These starting values are replaced from the arguments in onViewCreated.
     */
    var selectedYear: Int = DateTime.now().year
    var selectedMonth: Int = 1
    /**
     * Year the remembered month belongs to; it stays put when the arrows change selectedYear, so
     * the highlighted cell does not follow the user into other years.
     */
    var yearOfSelectedMonth: Int = selectedYear
    /**
     * Asked for a subtitle on every cell bind; when null, every subtitle is set to null text.
     */
    var subtitleProvider: SubtitleProvider? = null
    /**
     * Starts as a no-op, so the caller must assign it before showing the dialog to receive the
     * pick.
     */
    var onDateSelected: (year: Int, month: Int) -> Unit = { _, _ -> }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_month_picker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        selectedMonth = arguments!!.getInt(SELECTED_MONTH)
        selectedYear = arguments!!.getInt(SELECTED_YEAR)

        yearOfSelectedMonth = selectedYear

        requireView().findViewById<AppCompatTextView>(R.id.tvTitle).text = selectedYear.toString()

        // The arrows change only the browsed year, then rebind all cells, because which months are
        // enabled and which subtitles show depend on the year.
        fun updateYear(delta: Int) {
            selectedYear += delta
            requireView().findViewById<AppCompatTextView>(R.id.tvTitle).text = selectedYear.toString()
            invalidateYearButtons()
            requireView().findViewById<RecyclerView>(R.id.rvMonths).adapter?.notifyDataSetChanged()
        }

        requireView().findViewById<AppCompatImageView>(R.id.btnPreviousYear).setOnClickListener { updateYear(-1) }
        requireView().findViewById<AppCompatImageView>(R.id.btnNextYear).setOnClickListener { updateYear(1) }

        // Sets the arrow visibility for the starting year before the grid is filled.
        invalidateYearButtons()

        // Four columns lay the twelve months out as three rows.
        requireView().findViewById<RecyclerView>(R.id.rvMonths).layoutManager = GridLayoutManager(context, 4)
        requireView().findViewById<RecyclerView>(R.id.rvMonths).adapter = MonthsAdapter()
    }

    /**
     * Hides an arrow once the browsed year reaches that bound, e.g. with minYear 2020, browsing
     * 2020 hides previous and 2021 shows it; a year beyond a bound matches neither branch and
     * leaves that arrow as it was.
     */
    fun invalidateYearButtons() {
        if (selectedYear > minYear) {
            requireView().findViewById<AppCompatImageView>(R.id.btnPreviousYear).visibility = VISIBLE
        } else if (selectedYear == minYear) {
            requireView().findViewById<AppCompatImageView>(R.id.btnPreviousYear).visibility = GONE
        }

        if (selectedYear < maxYear) {
            requireView().findViewById<AppCompatImageView>(R.id.btnNextYear).visibility = VISIBLE
        } else if (selectedYear == maxYear) {
            requireView().findViewById<AppCompatImageView>(R.id.btnNextYear).visibility = GONE
        }
    }

    override fun onStart() {
        super.onStart()
        fullWidth()
    }

    private inner class MonthsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Colors are resolved once, when the adapter is created, and reused on every bind.
         */
        private val enabledTextColor = requireContext().colorCompat(R.color.monthPickerEnabledTextColor)
        private val disabledTextColor = requireContext().colorCompat(R.color.monthPickerDisabledTextColor)
        private val selectedTitleTextColor = requireContext().colorCompat(R.color.white)
        private val selectedSubTitleTextColor = requireContext().colorCompat(R.color.white_transparent)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.view_month_cell, parent, false)
            return object : RecyclerView.ViewHolder(itemView) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Adapter positions 0 to 11 map to months 1 to 12.
            val monthNumber = position + 1
            holder.itemView.also {
                with(it) {
                    // Holders are recycled, so every bind first restores the plain look before the
                    // enabled, selected or disabled styling is applied.
                    resetCell(this, monthNumber)
                    // Months are disabled only in the boundary years, e.g. with a minimum of
                    // 3/2020, browsing 2020 disables January and February, and with a maximum of
                    // 10/2024, browsing 2024 disables November and December; all months are
                    // enabled in the years between.
                    if (!((selectedYear == minYear && monthNumber < minMonth) ||
                                    (selectedYear == maxYear && monthNumber > maxMonth))) {
                        enableCell(this, monthNumber)
                        // Highlighted only when both the month and the browsed year match the last
                        // pick.
                        if (monthNumber == selectedMonth && selectedYear == yearOfSelectedMonth) {
                            selectCell(this)
                        }

                    } else {
                        disableCell(this)
                    }
                }
            }
        }

        private fun resetCell(itemView: View, monthNumber: Int) {
            // Takes the current date with its month replaced and formats it as the short month
            // name.
            itemView.findViewById<AppCompatTextView>(R.id.tvMonthName).text = DateTime.now().withMonthOfYear(monthNumber).toString("MMM")
            // The subtitle is requested for the browsed year, not the year of the remembered pick.
            itemView.findViewById<AppCompatTextView>(R.id.tvSubtitle).text = subtitleProvider?.getSubtitle(selectedYear, monthNumber)
            itemView.findViewById<AppCompatTextView>(R.id.tvMonthName).setTextColor(enabledTextColor)
            itemView.findViewById<AppCompatTextView>(R.id.tvSubtitle).setTextColor(enabledTextColor)
            // Returns the typeface to normal, undoing the bold that enableCell may have applied to
            // this recycled view.
            itemView.findViewById<AppCompatTextView>(R.id.tvMonthName).typeface = Typeface.create(itemView.findViewById<AppCompatTextView>(R.id.tvMonthName).typeface, Typeface.NORMAL)
            itemView.findViewById<AppCompatTextView>(R.id.tvSubtitle).typeface = Typeface.create(itemView.findViewById<AppCompatTextView>(R.id.tvSubtitle).typeface, Typeface.NORMAL)
            itemView.findViewById<AppCompatImageView>(R.id.ivSelectedBackground).visibility = INVISIBLE
        }

        private fun disableCell(itemView: View) {
            itemView.findViewById<AppCompatTextView>(R.id.tvMonthName).setTextColor(disabledTextColor)
            itemView.findViewById<AppCompatTextView>(R.id.tvSubtitle).setTextColor(disabledTextColor)
            // Months outside the allowed range swallow clicks
            itemView.setOnClickListener {}
        }

        private fun enableCell(itemView: View, monthNumber: Int) {
            itemView.findViewById<AppCompatTextView>(R.id.tvSubtitle).setTypeface(itemView.findViewById<AppCompatTextView>(R.id.tvSubtitle).typeface, Typeface.BOLD)
            itemView.findViewById<AppCompatTextView>(R.id.tvMonthName).setTypeface(itemView.findViewById<AppCompatTextView>(R.id.tvMonthName).typeface, Typeface.BOLD)
            // A tap records the pick against the browsed year, reports it, and closes the dialog.
            itemView.setOnClickListener {
                selectedMonth = monthNumber
                yearOfSelectedMonth = selectedYear
                onDateSelected.invoke(selectedYear, monthNumber)
                dismiss()
            }
        }

        private fun selectCell(itemView: View) {
            itemView.findViewById<AppCompatTextView>(R.id.tvMonthName).setTextColor(selectedTitleTextColor)
            itemView.findViewById<AppCompatTextView>(R.id.tvSubtitle).setTextColor(selectedSubTitleTextColor)
            itemView.findViewById<AppCompatImageView>(R.id.ivSelectedBackground).visibility = VISIBLE
        }

        override fun getItemCount(): Int {
            // The grid always holds twelve months, whatever the bounds are.
            return 12
        }
    }

    companion object {
        const val SELECTED_MONTH = "SELECTED_MONTH"
        const val SELECTED_YEAR = "SELECTED_YEAR"

        const val MIN_MONTH = "MIN_MONTH"
        const val MIN_YEAR = "MIN_YEAR"

        const val MAX_MONTH = "MAX_MONTH"
        const val MAX_YEAR = "MAX_YEAR"

        /**
         * Stores all six values as ints in the arguments; their order and ranges are not checked
         * here, and the bounds are compared inclusively when cells are bound.
         */
        fun newInstance(selectedMonth: Int, selectedYear: Int, minMonth: Int, minYear: Int, maxMonth: Int, maxYear: Int): MonthPickerDialog {
            val dialog = MonthPickerDialog()
            val bundle = Bundle()
            bundle.putInt(SELECTED_MONTH, selectedMonth)
            bundle.putInt(SELECTED_YEAR, selectedYear)
            bundle.putInt(MIN_MONTH, minMonth)
            bundle.putInt(MIN_YEAR, minYear)
            bundle.putInt(MAX_MONTH, maxMonth)
            bundle.putInt(MAX_YEAR, maxYear)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Supplies the optional second line of each month cell; returning null leaves it blank.
     */
    interface SubtitleProvider {
        fun getSubtitle(year: Int, month: Int): String?
    }

}
