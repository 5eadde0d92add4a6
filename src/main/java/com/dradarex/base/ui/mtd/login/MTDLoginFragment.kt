/*
 * Hosts a web-based authorization step: the view model's authorization URL is loaded into a
 * JavaScript-enabled WebView, and the page reports back through an injected bridge. A success
 * report navigates to the status screen, and a failure report shows a toast. A swipe-to-refresh
 * reruns the whole fetch. The loading indicators are reset by page-finished events, load errors,
 * fetch errors or bridge callbacks. If the view model finds periods instead of a URL, it signals
 * navigation directly.
 */
package com.dradarex.base.ui.mtd.login

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.dradarex.base.R
import com.dradarex.base.app.base.ToolbarFragment
import com.dradarex.base.databinding.FragmentMtdLoginBinding
import com.mobile.suppot.databind.ext.getViewModel
import kotlinx.android.synthetic.main.fragment_mtd_login.view.*
import java.util.Locale

class MTDLoginFragment : ToolbarFragment<FragmentMtdLoginBinding, MTDLoginVM>() {

  companion object {
    fun name() = MTDLoginFragment::class.java.name
  }

  override fun title(): String {
    return getString(R.string.taxes).uppercase(Locale.getDefault())
  }

  override fun getLayoutId() = R.layout.fragment_mtd_login

  override val viewModels: MTDLoginVM? get() {
    return getViewModel(MTDLoginVM::class)
  }

  @SuppressLint("SetJavaScriptEnabled")
  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    showBottomMenu(false)
    // The client and bridge are installed before the URL observer below can call loadUrl, so the
    // first load already reports finish, errors and bridge calls.
    setupMTDWebView()
    viewModels?.let { vm ->
      requireView().loginSwipeRefresh.setOnRefreshListener {
        requireView().loginSwipeRefresh.isRefreshing = true
        vm.initMTD()
      }
      // The view model's init has already started the first fetch, so the indicator is shown right
      // away. It stays until a page finishes, a load fails or the fetch errors.
      requireView().loginContentLoading.show()
      // Only the error and success states are handled. Loading states emitted at the start of each
      // fetch change nothing here.
      vm.authorizationUrlResource.observe(onError = { hideLoginLoading() },
        onSuccess = {
          requireView().loginWebView.loadUrl(it.data!!)
        }
      )
      // Fires when obligations came back with periods but no authorization URL.
      vm.navigateToMTDStatusScreen.observe { if (it) navigate(R.id.mtd_login_to_mtd_status) }
    }
  }

  private fun setupMTDWebView() {
      requireView().loginWebView.settings.javaScriptEnabled = true
      // A finished page hides the spinner. Load errors go to the view model as error actions and,
      // through the client, also reset the indicators.
      requireView().loginWebView.webViewClient = MTDWebViewClient(requireContext(),
        { viewModels?.onMTDLoadingError(it) },
        { hideLoginLoading() })
      // Page scripts reach this object as AndroidMTD.success() and AndroidMTD.failed(). Bridge
      // methods are not called on the main thread, hence runOnUiThread before touching views.
      requireView().loginWebView.addJavascriptInterface(
        WebAppInterface(onSuccess = {
          activity?.runOnUiThread {
            // On success the refresh layout is hidden. On failure it is shown again so the user
            // can pull to retry.
            requireView().loginSwipeRefresh.visibility = View.GONE
            requireView().loginSwipeRefresh.isRefreshing = false
            requireView().loginContentLoading.hide()
            navigate(R.id.mtd_login_to_mtd_status)
          }
        },
          onError = {
            activity?.runOnUiThread {
              Toast.makeText(
                requireContext(),
                getString(R.string.error_mtd_authorization),
                Toast.LENGTH_SHORT
              ).show()
              requireView().loginSwipeRefresh.visibility = View.VISIBLE
              requireView().loginSwipeRefresh.isRefreshing = false
              requireView().loginContentLoading.hide()
            }
          }), "AndroidMTD"
      )
  }

  override fun onResume() {
    super.onResume()
    // The WebView follows the fragment's pause and resume so its page activity stops while the
    // fragment is paused.
    requireView().loginWebView.onResume()
  }

  override fun onPause() {
    super.onPause()
    requireView().loginWebView.onPause()
  }

  override fun onDestroyView() {
    // Uses the nullable view with safe calls. Destroying before super runs while the view is still
    // attached.
    view?.loginWebView?.destroy()
    super.onDestroyView()
  }

  /**
   * Shared reset for fetch errors and page-finished events; it leaves pull-to-refresh available.
   */
  private fun hideLoginLoading() {
    requireView().loginContentLoading.hide()
    requireView().loginSwipeRefresh.visibility = View.VISIBLE
    requireView().loginSwipeRefresh.isRefreshing = false
  }

}
