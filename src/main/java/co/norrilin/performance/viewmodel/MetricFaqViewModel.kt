/*
 * Backs a screen that loads the given URL in a web view and hides a progress indicator once
 * loading ends. The client from webViewClient sets hideProgress to true when a page finishes or a
 * load error arrives, and bound views observe that flag.
 */
package co.norrilin.performance.viewmodel

import android.arch.lifecycle.ViewModel
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class MetricFaqViewModel(url: String) : ViewModel() {
    var url: ObservableField<String>
    var hideProgress: ObservableBoolean

    /**
     * Each read builds a new Client, but every client writes to this model's single hideProgress.
     */
    val webViewClient: WebViewClient
        get() = Client()

    private inner class Client : WebViewClient() {
        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)
            // An error counts as the end of loading, so the indicator is hidden either way.
            hideProgress.set(true)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            hideProgress.set(true)
        }
    }

    init {

        this.url = ObservableField(url)
        hideProgress = ObservableBoolean(false)
    }
}
