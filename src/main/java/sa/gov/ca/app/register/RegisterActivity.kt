/*
 * Shows the registration portal in a WebView and turns its navigation into events for
 * RegisterViewModel. setupWebView first sends WebLoginEvent.Nothing, which the view model answers
 * by clearing cookies, and then loads the register route. When a page finishes at the base URL
 * plus "#/start", LoginSuccess is sent with that URL, and the view model fetches the profile. The
 * view model's effects come back through handleEffect: Empty opens HomeActivity, and ShowError
 * shows a message. The state's loading flag drives the state view, while the progress bar follows
 * the WebView's own page progress.
 */
package sa.gov.ca.app.register

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import app.binding.RegisterBinding
import app.log.Logger
import sa.gov.ca.CAApp
import sa.gov.ca.app.home.core.HomeActivity
import app.ui.state.RegisterUiState
import app.ui.state.UiEvent
import app.ui.state.WebLoginEvent
import app.common.ui.getHideHeaderFooterScript

class RegisterActivity :
    RegisterBase<RegisterBinding, RegisterUiState, UiEvent, WebLoginEvent, RegisterViewModel>() {
    override val viewModel: RegisterViewModel by viewModels()

    override fun createBinding(): RegisterBinding = RegisterBinding.inflate(layoutInflater)

    override fun initViews() {
        setupWebView()
        setupToolbar()
    }

    override fun renderState(state: RegisterUiState) {
        binding.stateView.showLoading(state.showLoading)
    }

    override fun handleEffect(effect: UiEvent) {
        // Any other UiEvent is ignored here.
        when (effect) {
            is UiEvent.ShowError -> showMessage(effect.msg)
            is UiEvent.Empty -> openHome()
            else -> {}
        }
    }


    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() = with(binding.registerWebView) {
        // This is sent before loadUrl, so cookies are cleared before the register page makes its
        // first request.
        sendEvent(WebLoginEvent.Nothing)
        setWebViewClient(createWebViewClient())
        settings.apply {
            javaScriptEnabled = true
            setSupportMultipleWindows(false)
            useWideViewPort = true
            allowContentAccess = true
            allowFileAccess = true
            domStorageEnabled = true
            pluginState = WebSettings.PluginState.ON
        }
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // WebChromeClient reports progress from 0 to 100, which fits the bar's range as
                // set in startedPage and finishedPage.
                binding.progressBar.progress = newProgress
            }
        }
        // The route fragment is appended directly to the stored base URL, and the start-page check
        // below builds its URL the same way.
        loadUrl((application as CAApp).preferenceUtil.getBaseUrl() + "#/register")
    }

    // Once the portal lands on its start page, registration is complete.
    private fun createWebViewClient(): WebViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            startedPage(url)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // The script from getHideHeaderFooterScript is injected after every finished load,
            // before the start-page check.
            binding.registerWebView.loadUrl(getHideHeaderFooterScript())
            finishedPage(url)
            url?.also {
                // The comparison is exact string equality, so a URL with any extra query or suffix
                // is not matched. Each finished load of the start page sends another LoginSuccess.
                if (it == (application as CAApp).preferenceUtil.getBaseUrl() + "#/start")
                    sendEvent(WebLoginEvent.LoginSuccess(url))
            }
        }
    }

    private fun startedPage(url: String?) {
        // The bar is reset to 0 and shown on every page start, and hidden again in finishedPage.
        binding.progressBar.visibility = View.VISIBLE
        binding.progressBar.progress = 0
        Logger.debug("started page $url")
    }

    private fun finishedPage(url: String?) {
        binding.progressBar.visibility = View.GONE
        binding.progressBar.progress = 100
        Logger.debug("finished page $url")
    }

    private fun setupToolbar() = setSupportActionBar(binding.toolbar).apply {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun openHome() {
        // This activity is not finished here, so it stays on the back stack under HomeActivity.
        startActivity(Intent(this, HomeActivity::class.java))
    }

    private fun sendEvent(event: WebLoginEvent) = viewModel.sendEvent(event)

    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, RegisterActivity::class.java))
        }
    }
}
