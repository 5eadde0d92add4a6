/*
 * Supplies three BankFragment pages to a pager through FragmentPagerAdapter. Positions 0 and 1
 * pass their own index to newInstance, and any other position falls back to index 2. Each title is
 * just "Page" plus the position.
 */
package com.dradarex.base.ui.main.home.bank

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class BankAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager) {

    override fun getCount(): Int {
        return NUM_ITEMS
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> BankFragment.newInstance(0)
            1 -> BankFragment.newInstance(1)
            else -> BankFragment.newInstance(2)
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Generate title based on item position
        return "Page $position"
    }

    companion object {
        /**
         * getCount returns this, so the pager only asks for positions 0 to 2.
         */
        private const val NUM_ITEMS = 3
    }
}
