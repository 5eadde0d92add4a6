/*
 * Toolbar view model whose left action goes back through the base class's onBackPress.
 */
package com.dradarex.base.ui.webView

import com.dradarex.base.app.base.BaseViewModel

class WebViewVM: BaseViewModel() {
    override fun toolbarActionLeft() {
        onBackPress()
    }
}
