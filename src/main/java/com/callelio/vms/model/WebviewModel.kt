/*
 * Builds the web screen in its constructor: it fills the title bar from the intent, then loads the
 * page in the WebView. The binding and activity must both be non-null, because the !! operators
 * throw otherwise.
 */
package com.callelio.vms.model

import android.view.View
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity
import com.callelio.vms.base.MyBaseModel
import com.callelio.vms.databinding.ActivityWebviewBinding

/**
 * 网页：loads the intent's "url" under a title bar showing its "title".
 */
class WebviewModel(binding: ActivityWebviewBinding?, context: FragmentActivity?) :
    MyBaseModel<ActivityWebviewBinding>(binding, context) {

    init {
        // A missing extra becomes an empty string, so the title is blank rather than null.
        NormalTitleModel(binding!!.title, context!!).setTitleText(context.intent.getStringExtra("title") ?: "")
        // A plain WebViewClient keeps followed links inside this WebView instead of passing them
        // to a browser.
        binding.webview.webViewClient = WebViewClient()
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.loadUrl(context.intent.getStringExtra("url") ?: "")
    }

    /**
     * Clicks are ignored on this screen.
     */
    override fun onClick(v: View?) {
    }
}
