/*
 * Shows the forgot-password screen and, once its view exists, copies an email handed over in the
 * fragment arguments into the view model's email field, so the reset form opens already filled.
 */
package com.dradarex.base.ui.auth.forgotpass

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.dradarex.base.R
import com.dradarex.base.app.base.BaseFragment
import com.dradarex.base.databinding.FragmentForgotpasswordBinding
import com.mobile.suppot.databind.ext.getViewModel

class ForgotPasswordFragment : BaseFragment<FragmentForgotpasswordBinding, ForgotPasswordVm>() {

  @LayoutRes override fun getLayoutId() = R.layout.fragment_forgotpassword

  override fun getBindingVariable() = 3

  override val viewModels: ForgotPasswordVm? get() = getViewModel(ForgotPasswordVm::class)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    arguments?.let { bundle ->
      bundle.getString("com.dradarex.base.arguments.EMAIL", "").let {
        viewModels?.email?.set(it)
      }
    }
  }
}
