package webkitcompat

import android.webkit.WebView
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface

/** The WebView provider's factory as AndroidX webkit sees it. */
interface WebViewFactoryApi {
    fun getStatics(): StaticsBoundaryInterface

    /**
     * Returns the provider's boundary object that backs the given WebView.
     */
    fun createWebView(webView: WebView): WebViewProviderBoundaryInterface

    fun getSupportedFeatures2(): Array<String>
}
