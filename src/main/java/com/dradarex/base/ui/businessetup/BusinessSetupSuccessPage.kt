/*
 * Final business-setup screen. It uses the host activity's BusinessSetupVM instead of its own, so
 * binding and toolbar state live in the activity. When its view is created, it hides the up button
 * and sets a small grey success title.
 */
package com.dradarex.base.ui.businessetup

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.dradarex.base.R
import com.dradarex.base.app.base.BaseFragment
import com.dradarex.base.databinding.FragmentBusinessSetupSuccessBinding

class BusinessSetupSuccessPage : BaseFragment<FragmentBusinessSetupSuccessBinding, BusinessSetupVM>() {

    /**
     * Null when the host is not BusinessSetupActivity.
     */
    override val viewModels: BusinessSetupVM? get() {
        return (activity as? BusinessSetupActivity)?.viewModels
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? BusinessSetupActivity)?.showUpButton(false)
        (activity as? BusinessSetupActivity)?.viewModels?.apply {
            title.value = getString(R.string.success)
            titleTextSize.value = R.dimen.toolbar_title_small
            titleColor.value = ContextCompat.getColor(requireContext(), R.color.gray_dark3x)
        }
    }

    override fun getBindingVariable(): Int = 3

    override fun getLayoutId(): Int = R.layout.fragment_business_setup_success
}
