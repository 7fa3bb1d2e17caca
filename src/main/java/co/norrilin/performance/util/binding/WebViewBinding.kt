/*
 * Turns on images, JavaScript, DOM storage and pinch zoom with the on-screen zoom buttons hidden,
 * installs the given WebViewClient and loads the URL, only when both attributes are bound.
 */
package co.norrilin.performance.util.binding

import android.databinding.BindingAdapter
import android.webkit.WebView
import android.webkit.WebViewClient

object WebViewBinding {
    @BindingAdapter(value = ["webViewClient", "webViewUrl"], requireAll = true)
    @JvmStatic
    fun bindWebViewClient(webView: WebView, client: WebViewClient?, url: String?) {
        webView.settings.loadsImagesAutomatically = true
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.setSupportZoom(true)
        webView.settings.builtInZoomControls = true
        webView.settings.displayZoomControls = false
        webView.scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
        // The client is set before loadUrl, so it already gets the callbacks for this first load.
        webView.webViewClient = client
        webView.loadUrl(url)
    }
}
