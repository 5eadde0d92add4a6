/*
 * Turns WebView page events into two callbacks: onComplete when a page finishes or a load fails,
 * and onError with a message on failure. The two onReceivedError overloads split the work by API
 * level, so each failure is reported through one of them. A fallback string is used when no
 * description is given.
 */
package com.dradarex.base.ui.mtd.login

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dradarex.base.R
import com.dradarex.base.utils.extensions.isApiAtLeast

@Suppress("DEPRECATION")
class MTDWebViewClient(
  private val context: Context,
  private var onError: (String) -> Unit,
  private var onComplete: () -> Unit
) : WebViewClient() {

  override fun onPageFinished(view: WebView, url: String?) {
    onComplete()
    super.onPageFinished(view, url)
  }

  override fun onReceivedError(
    view: WebView?,
    errorCode: Int,
    description: String?,
    failingUrl: String?
  ) {
    // This legacy overload reports only below API 23; from then on the request-based overload
    // handles errors.
    if (isApiAtLeast(Build.VERSION_CODES.M).not()) {
      displayError(description ?: context.getString(R.string.error_operation_failed))
    }
    super.onReceivedError(view, errorCode, description, failingUrl)
  }

  private fun displayError(cause: String) {
    // Completion runs before the error so the spinner is hidden even for failed loads.
    onComplete()
    onError(cause)
  }

  @TargetApi(Build.VERSION_CODES.M)
  override fun onReceivedError(
    view: WebView?,
    request: WebResourceRequest?,
    error: WebResourceError?
  ) {
    // A null request counts as main frame because of != false. Failed subresources such as images
    // or scripts are ignored, and only page-level failures are shown.
    if (isApiAtLeast(Build.VERSION_CODES.M) && request?.isForMainFrame != false) {
      displayError(error?.description?.toString() ?: context.getString(R.string.error_operation_failed))
    }
    super.onReceivedError(view, request, error)
  }
}
