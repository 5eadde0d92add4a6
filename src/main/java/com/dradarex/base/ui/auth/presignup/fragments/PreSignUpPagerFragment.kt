/*
 * Shows the onboarding pages in a ViewPager backed by PreSignUpAdapter, with a cross-fade page
 * transformer and a dots indicator that tracks the pager. A page-change listener shows the
 * activity's skip text only on the first page. PreSignUpPagerVM turns a Next press into a
 * PreSignUpNext action. onActions handles it by moving to the next page or, on the last page,
 * recording the first launch in the session and dispatching OpenAuth.
 */
package com.dradarex.base.ui.auth.presignup.fragments

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.BaseFragment
import com.dradarex.base.app.base.OpenAuth
import com.dradarex.base.app.base.PreSignUpNext
import com.dradarex.base.databinding.FragmentPreSignupPagerBinding
import com.dradarex.base.ui.auth.presignup.activity.PreSignUpActivity
import com.mobile.suppot.databind.ext.getViewModel
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

class PreSignUpPagerFragment :
BaseFragment<FragmentPreSignupPagerBinding, PreSignUpPagerVM>() {
    override val viewModels get() = getViewModel(PreSignUpPagerVM::class)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // childFragmentManager ties the page fragments to this fragment's lifecycle instead of the
        // activity's.
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter =
            PreSignUpAdapter(childFragmentManager)
        requireView().findViewById<ViewPager>(R.id.viewPager).setPageTransformer(false, FadePageTransformer())
        handleSkipTvVisibility()
        // The indicator reads its dot count and current dot from the pager, so it is attached
        // after the adapter has been set.
        requireView().findViewById<DotsIndicator>(R.id.piSalesExpenses).setViewPager(requireView().findViewById<ViewPager>(R.id.viewPager))
    }

    private fun handleSkipTvVisibility() {
        requireView().findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}

            // For example, swiping from page 0 to page 1 hides the skip text, and coming back to
            // page 0 shows it again; if the host is not a PreSignUpActivity, the safe cast makes
            // this do nothing.
            override fun onPageSelected(position: Int) {
                val isFirstPage = position == FIRST_PAGE_INDEX
                (activity as? PreSignUpActivity)?.showSkipTv(isFirstPage)
            }
        })
    }

    override fun getLayoutId() = R.layout.fragment_pre_signup_pager

    override fun getBindingVariable() = 3

    override fun onActions(action: Actions) {
        when (action) {
            is PreSignUpNext -> {
                // With 4 pages, currentItem 2 gives 3, which is not the count, so the pager moves
                // to the last page; currentItem 3 gives 4, which equals the count, so the flow
                // goes on to authentication. A missing adapter also takes the advance branch.
                val currentItem = requireView().findViewById<ViewPager>(R.id.viewPager).currentItem
                if (requireView().findViewById<ViewPager>(R.id.viewPager).adapter == null || (currentItem + 1 != requireView().findViewById<ViewPager>(R.id.viewPager).adapter!!.count)) {
                    requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = currentItem + 1
                } else {
                    // The flag is recorded before OpenAuth is dispatched, as on the activity's
                    // skip path.
                    session.setFirstTimeInTheApp()
                    dispatchAction(OpenAuth())
                }
            }
            else -> super.onActions(action)
        }
    }

    private companion object {
        const val FIRST_PAGE_INDEX = 0
    }

    /**
     * Cross-fades the pages instead of sliding them: position is a page's offset in page widths
     * from the centre.
     */
    inner class FadePageTransformer : ViewPager.PageTransformer {
        override fun transformPage(view: View, position: Float) {
            // Shifting by width times minus position cancels the pager's own scroll, so every page
            // stays in place over the others.
            view.translationX = view.width * -position
            if (position <= -1.0f || position >= 1.0f) {
                view.alpha = 0.0f
            } else if (position == 0.0f) {
                view.alpha = 1.0f
            } else { // ]-1,1[
                // Opacity falls linearly with distance from the centre, for example position 0.25
                // or -0.25 gives alpha 0.75; at plus or minus 1 and beyond, the page is fully
                // transparent.
                view.alpha = 1.0f - Math.abs(position)
            }
        }
    }
}
