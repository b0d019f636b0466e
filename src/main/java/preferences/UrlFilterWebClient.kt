/*
 * WebViewClient chosen by kind: for kind 1 it blocks navigation to URLs that begin with the view
 * model's current URL filter, and for kind 0 it hides the fragment's progress bar once a page
 * finishes. All other cases fall back to default behaviour.
 */
package preferences

import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.dorlavan.remdoalarm.smallclass.NotWorkAlarmFragment
import payment.PaymentWebViewModel
import app.payment2.SPayWebActivity

class UrlFilterWebClient(
    val fragment: Fragment,
    val kind: Int
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean =
        if (kind != 1) super.shouldOverrideUrlLoading(view, request)
        else {
            (fragment as SPayWebActivity).viewModel
                .urlState.urlFilter.value?.let {
                    request?.url.toString().startsWith(it, false)
                } ?: false
        }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        url: String?
    ): Boolean = if (kind != 1) super.shouldOverrideUrlLoading(view, url)
    else {
        (fragment as SPayWebActivity).viewModel
            .urlState.urlFilter.value?.let {
                // The String overload applies the same prefix rule.
                url.toString().startsWith(it, false)
            } ?: false
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        if (kind == 0) {
            super.onPageFinished(view, url)
            // The bar is hidden only after the default handling has run.
            val binding = (fragment as NotWorkAlarmFragment).binding.progressBar
            binding.setVisibility(View.GONE)
        } else super.onPageFinished(view, url)
    }
}
