/*
 * Feeds a pager exactly three BudgetFragment pages, one per month, oldest first.
 * prepareFragmentList builds the fragments once, at construction. A list of exactly three budgets
 * is sorted by parsed month. A list of any other size is replaced by empty budgets for the current
 * month and the two before it. getItem maps every position past 1 to the last page, and saveState
 * returns null so no page state is kept.
 */
package com.dradarex.base.ui.main.home.salesExpenses

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class SalesExpensesAdapter(fragmentManager: FragmentManager, private val budgetList: List<Budget> = listOf()) :
    FragmentStatePagerAdapter(fragmentManager) {

    companion object {
        const val NUM_ITEMS = 3
    }

    private var fragmentList = prepareFragmentList(budgetList)

    private fun prepareFragmentList(budgetList: List<Budget> = listOf()): List<BudgetFragment> {
        return if (budgetList.size == NUM_ITEMS) {
            budgetList.sortedWith(compareBy {
                DateTime.parse(it.month, DateTimeFormat.forPattern("MM-yyyy"))
            }).map {
                BudgetFragment.newInstance(it)
            }
        } else {
            // Without a full set of budgets, show empty ones for the last three months
            val list = ArrayList<DateTime>(NUM_ITEMS)
            for (i in 0 until NUM_ITEMS) {
                list.add(DateTime.now().minusMonths(i))
            }
            // Sorting ascending puts the month two back first, and toString("MM-yyyy") produces
            // the month key that BudgetFragment parses.
            list.sorted().map { BudgetFragment.newInstance(Budget(it.toString("MM-yyyy"))) }
        }
    }

    override fun getItem(position: Int): Fragment = when (position) {
        0 -> fragmentList[0]
        1 -> fragmentList[1]
        else -> fragmentList[2]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return "Page " + position
    }

    override fun getCount(): Int = NUM_ITEMS

    override fun saveState(): Parcelable? {
        return null
    }
}
