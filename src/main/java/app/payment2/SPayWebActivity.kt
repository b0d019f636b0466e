/*
 * Shows a web page in a bottom sheet. The URI argument becomes WebArguments, the layout is bound
 * view by view, and the view model factory comes from the payment subcomponent. setupViews
 * collects four view-model flows in lifecycleScope. setupListeners wires the close and retry
 * actions and configures the WebView.
 */
package app.payment2

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import com.dorlavan.remdoalarm.R
import b0.x_2
import kotlinx.coroutines.launch
import spay.sdk.view.SPayButton

internal class SPayWebActivity : BaseBottomSheetFragment<SPayWebViewModel, SPayWebBinding>() {
    override val viewModelClass: Class<SPayWebViewModel>
        /**
         * Defines the type of the view model of this screen.
         * @return the class of the view model
         */
        get() = SPayWebViewModel::class.java

    /**
     * Provides the data argument to the screen.
     * @param arguments all the data provided to the screen
     * @return the data the screen needs to function
     */
    override fun provideInitialArgs(arguments: Bundle): WebArguments? {
        // A missing URI key yields null, which is passed on unchanged.
        val arg: String? = arguments.getString("URI")
        return WebArguments(arg)
    }

    protected override fun createBinding(): SPayWebBinding? {
        val root = layoutInflater.inflate(R.layout.spay_web_bottom_sheet, null, false)
        // Id of the view currently looked up, reported if it is missing
        var id = R.id.closeButton
        // Each view is looked up only if the one before it was found. On the first miss, id still
        // holds that view's ID, so the exception below names it. For example, if descriptionTv is
        // missing, id is R.id.descriptionTv when the chain falls through.
        val closeButton = root.findViewById<AppCompatImageView>(id)
        if (closeButton != null) {
            id = R.id.descriptionTv
            val descriptionTv = root.findViewById<AppCompatTextView>(id)
            if (descriptionTv != null) {
                id = R.id.retryButton
                val retryButton = root.findViewById<TextView?>(id)
                if (retryButton != null) {
                    id = R.id.retryButtonBackground
                    val retryButtonBackground = root.findViewById<CardView>(id)
                    if (retryButtonBackground != null) {
                        id = R.id.webView
                        val webView = root.findViewById<WebView>(id)
                        if (webView != null) {
                            id = R.id.webViewProgressBar
                            val webViewProgressBar = root.findViewById<FrameLayout>(id)
                            // All six views must exist for a binding to be made, but the binding
                            // receives the root and only four of them.
                            if (webViewProgressBar != null) {
                                // The cast throws if the layout's root view is not a
                                // RelativeLayout.
                                return SPayWebBinding(root as RelativeLayout?,
                                    closeButton,
                                    retryButton,
                                    retryButtonBackground,
                                    webView)
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id))
    }

    /**
     * Injects the dependencies. The view model factory is taken from the payment subcomponent.
     */
    protected override fun injectDependencies() {
        // With no subcomponent, viewModelFactory is left as it was.
        val component: PaymentSubComponent? = SPayButton.paymentSubComponent
        if (component != null) {
            // Both casts throw if the component or the provided object has another type.
            viewModelFactory = (component as PaymentComponent).restoreFlow.get() as MapViewModelFactory
        }
    }

    override fun setupViews() {
        // The view model is read once, so all four collectors use the same instance.
        val vm = viewModel
        lifecycleScope.launch {
            // Each collector runs in its own coroutine, so one suspending does not hold back the
            // others; all of them are cancelled when the lifecycle scope ends.
            CardsCollector(this@SPayWebActivity, x_2(vm.viewState, 3), this@SPayWebActivity).run()
        }
        lifecycleScope.launch {
            LifecycleCollectCoroutine(this@SPayWebActivity, x_2(vm.paymentData, 3),
                this@SPayWebActivity).collectFlow()
        }
        lifecycleScope.launch {
            LifecycleTokenCollector(this@SPayWebActivity, x_2(vm.token, 3), this@SPayWebActivity).run()
        }
        lifecycleScope.launch {
            PaymentStatusCollector(this@SPayWebActivity, x_2(vm.paymentStatus, 3),
                this@SPayWebActivity).run()
        }
    }

    override fun setupListeners() {
        val b = binding
        // Both buttons share ClickActionListener and are told apart by its second argument.
        b.closeButton.setOnClickListener(ClickActionListener(this, 0))
        b.retryButtonBackground.setOnClickListener(ClickActionListener(this, 1))

        // The page runs with JavaScript and cannot load file URLs.
        binding.webView.getSettings().setJavaScriptEnabled(true)
        binding.webView.getSettings().setAllowFileAccess(false)
        binding.webView.setWebChromeClient(WebChromeClient())
        // Page navigation callbacks go to UrlFilterWebClient instead of the WebView's default
        // handling.
        binding.webView.setWebViewClient(preferences.UrlFilterWebClient(this, 1))
    }
}
