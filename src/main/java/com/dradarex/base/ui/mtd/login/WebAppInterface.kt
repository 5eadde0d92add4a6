/*
 * Exposes success and failed to page JavaScript, each only forwarding to its callback.
 */
package com.dradarex.base.ui.mtd.login

import android.webkit.JavascriptInterface

class WebAppInterface(
  private val onSuccess: () -> Unit,
  private val onError: () -> Unit,
) {

  @JavascriptInterface
  fun success() {
    onSuccess()
  }


  @JavascriptInterface
  fun failed() {
    onError()
  }
}
