/*
 * Loads a URL passed in the intent extras into a WebView with JavaScript and DOM storage turned
 * on, and fills the toolbar title and back icon through the view model. onCreate sets up the web
 * view before the toolbar. The web view's client shows the progress bar when a page starts, hides
 * it when the page finishes, and then runs an optional script that also comes from the extras.
 */
package com.dradarex.base.ui.webView

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.dradarex.base.R
import com.dradarex.base.app.base.BaseActivity
import com.dradarex.base.databinding.ActivityWebViewBinding
import com.dradarex.base.utils.extensions.drawableCompat
import com.mobile.suppot.databind.ext.getViewModel

class WebViewActivity: BaseActivity<ActivityWebViewBinding, WebViewVM>() {
    override fun getLayoutId() = R.layout.activity_web_view
    override fun getBindingVariable() = 3
    override val viewModels: WebViewVM get() = getViewModel(WebViewVM::class)

    /**
     * Each extra is read once, on first use. A missing extra, or a value that is not a String,
     * gives null.
     */
    private val toolbarTitle by lazy { intent?.extras?.get("com.dradarex.base.arguments.TOOLBAR_TITLE") as? String }
    private val url by lazy { intent?.extras?.get("com.dradarex.base.arguments.URL") as? String }
    private val jsScript by lazy { intent?.extras?.get("com.dradarex.base.arguments.JS_SCRIPT") as? String }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        iniWebView()
        iniToolbar()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun iniWebView() {
        findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.webView).settings.domStorageEnabled = true
        findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                findViewById<ProgressBar>(R.id.pbWebView).visibility = VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                findViewById<ProgressBar>(R.id.pbWebView).visibility = GONE
                // Runs on each finished page load, so the script runs again after any later
                // navigation. Its result callback is empty, so the result is ignored.
                jsScript?.let {
                    findViewById<WebView?>(R.id.webView)?.evaluateJavascript(it) {}
                }
            }
        }
        // With no URL extra, an empty string is passed to loadUrl instead of skipping the load.
        findViewById<WebView>(R.id.webView).loadUrl(url ?: "")
    }

    private fun iniToolbar() {
        // A missing title extra sets null as the title.
        viewModels.title.value = toolbarTitle
        viewModels.actionIconLeft.value = drawableCompat(R.drawable.ic_arrow_back)
    }
}
