/*
 * Supplies the four onboarding pages to a ViewPager in a fixed order: welcome, PDF, web app,
 * downloads. The pager asks for each position through getItem and keeps the pages it creates, so
 * getCount and the branches of getItem must stay in step.
 */
package com.dradarex.base.ui.auth.presignup.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.dradarex.base.ui.auth.presignup.fragments.pages.PreSignUpDownloadsFragment
import com.dradarex.base.ui.auth.presignup.fragments.pages.PreSignUpPdfFragment
import com.dradarex.base.ui.auth.presignup.fragments.pages.PreSignUpWebAppFragment
import com.dradarex.base.ui.auth.presignup.fragments.pages.PreSignUpWelcomeFragment

class PreSignUpAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager) {

    /**
     * PreSignUpPagerFragment compares the current page with this count to decide whether Next
     * moves on or leaves the pager.
     */
    override fun getCount(): Int {
        return 4
    }

    /**
     * Only positions 0 to 3 are valid; any other position throws, which the pager does not request
     * while the count is 4.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> PreSignUpWelcomeFragment()
            1 -> PreSignUpPdfFragment()
            2 -> PreSignUpWebAppFragment()
            3 -> PreSignUpDownloadsFragment()
            else -> throw IllegalArgumentException("Invalid position")
        }
    }
}
