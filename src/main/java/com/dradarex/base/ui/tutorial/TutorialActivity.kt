/*
 * Shows the tutorial as a swipeable pager over the user's tutorial images, links piTutorial2 to it
 * and forwards each selected page to TutorialVM. The view model uses those positions to switch the
 * close label to the finish text, so the label only changes while this listener stays registered.
 */
package com.dradarex.base.ui.tutorial

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.dradarex.base.R
import com.dradarex.base.app.base.BaseActivity
import com.dradarex.base.databinding.ActivityTutorialBinding
import com.mobile.suppot.databind.ext.getViewModel
import com.mobile.support.core.experimental.ui
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import it.sephiroth.android.library.xtooltip.ClosePolicy
import it.sephiroth.android.library.xtooltip.Tooltip
import kotlinx.android.synthetic.main.activity_tutorial.*
import kotlinx.coroutines.delay

class TutorialActivity : BaseActivity<ActivityTutorialBinding, TutorialVM>() {

    override val viewModels: TutorialVM get() = getViewModel(TutorialVM::class)

    override fun getLayoutId(): Int = R.layout.activity_tutorial

    override fun getBindingVariable(): Int = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null user or missing list becomes an empty list, which makes the pager fall back to
        // its seven bundled drawables.
        val adapter = TutorialPager(this, session.user?.tutorialImages ?: listOf())
        viewPager.adapter = adapter

        piTutorial2.setViewPager(viewPager)

        // After 500 ms a swipe hint appears above piTutorial2. It is capped at half the screen
        // width, such as 540 px on a 1080 px wide display, and any touch dismisses it.
        ui {
            delay(500)
            Tooltip.Builder(this@TutorialActivity)
                .closePolicy(ClosePolicy.TOUCH_ANYWHERE_CONSUME)
                .anchor(piTutorial2)
                .maxWidth((resources.displayMetrics.widthPixels / 2))
                .arrow(true)
                .overlay(true)
                .floatingAnimation(Tooltip.Animation.DEFAULT)
                .styleId(R.style.TooltipMainStyle)
                .text(R.string.tutorial_swipe)
                .create()
                .show(piTutorial2, Tooltip.Gravity.TOP, true)
        }

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // Only selection events are used, so swiping halfway back and forth does not
                // change the label.
                viewModels.onPageChanged(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }
}
