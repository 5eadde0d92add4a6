/*
 * Supplies the start screen's ViewPager with a fixed set of onboarding pages, which is currently
 * one page built from fragment_onboarding_page_1.
 */
package com.dradarex.base.ui.auth.start

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.dradarex.base.R

class AuthOnboardingAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {
    override fun getItem(position: Int): Fragment =
        when (position) {
            // Any position other than 0 throws, so this mapping must grow together with getCount.
            0 -> AuthOnBoardingPageFragment.newInstance(R.layout.fragment_onboarding_page_1)
            else -> throw IllegalArgumentException("Invalid position")
        }

    override fun getCount() = 1
}
