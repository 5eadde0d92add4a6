/*
 * Start screen of the auth flow: a one-page onboarding pager with a page indicator, plus buttons
 * whose clicks StartVM turns into actions. onActions maps OpenSignIn and OpenRegister to nav-graph
 * moves to login or email registration and logs each click, and other actions fall through to the
 * base class. onViewCreated wires the adapter, the page listener, the fading transformer and the
 * indicator, and hides the host AuthActivity's logo and up button.
 */
package com.dradarex.base.ui.auth.start

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager.widget.ViewPager

import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.BaseFragment
import com.dradarex.base.app.base.OpenRegister
import com.dradarex.base.app.base.OpenSignIn
import com.dradarex.base.databinding.FragmentStartBinding
import com.dradarex.base.ui.auth.AuthActivity
import com.dradarex.base.utils.Analytics
import com.mobile.suppot.databind.ext.getViewModel
import kotlinx.android.synthetic.main.fragment_start.view.*
import kotlin.math.abs

class StartFragment : BaseFragment<FragmentStartBinding, StartVM>() {

    /**
     * The view model is looked up again on each access, and the !! throws if getViewModel returns
     * null.
     */
    override val viewModels: StartVM get() = getViewModel(StartVM::class)!!

    override fun onActions(action: Actions) {
        when(action) {
            is OpenSignIn -> {
                NavHostFragment.findNavController(this).navigate(R.id.action_startFragment_to_loginFragment)
                Analytics.logClick(Analytics.AnalyticsActions.START_OPEN_LOG_IN)
            }
            is OpenRegister -> {
                NavHostFragment.findNavController(this).navigate(R.id.action_startFragment_to_registerEmailFragment)
                Analytics.logClick(Analytics.AnalyticsActions.START_OPEN_REGISTER)
            }
            else -> super.onActions(action)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().viewPager.adapter = AuthOnboardingAdapter(childFragmentManager)
        val authActivity = (activity as? AuthActivity)
        // The logo is hidden on entry, and the page listener below updates it as pages are
        // selected.
        authActivity?.showToolbarLogo(false)
        requireView().viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                (activity as? AuthActivity)?.showToolbarLogo(position == 1)
            }
        })
        requireView().viewPager.setPageTransformer(false, FadePageTransformer())
        requireView().pageIndicatorView.setViewPager(requireView().viewPager)
        authActivity?.showUpButton(false)
        Analytics.logClick(Analytics.AnalyticsActions.START_FRAGMENT_OPENED)
    }

    inner class FadePageTransformer : ViewPager.PageTransformer {
        override fun transformPage(view: View, position: Float) {
            // Shifting each page back by its own offset cancels the pager's slide, so pages stay
            // in place and only cross-fade.
            view.translationX = view.width * -position
            when {
                // A page one full width or more away is invisible. In between, alpha falls
                // linearly: position -0.25 gives 1 - 0.25 = 0.75.
                position <= -1.0f || position >= 1.0f -> view.alpha = 0f
                position == 0f -> view.alpha = 1f
                else -> {
                    view.alpha = 1f - abs(position)
                }
            }
        }
    }

    override fun getBindingVariable(): Int = 3

    override fun getLayoutId(): Int = R.layout.fragment_start
}
