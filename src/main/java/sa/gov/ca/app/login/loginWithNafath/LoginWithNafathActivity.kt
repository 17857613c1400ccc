/*
 * Hosts the login web flow in a WebView and reports its progress to LoginWithNafathViewModel
 * through events. initViews first sends StartEvent, then configures and loads the WebView, then
 * sets up the toolbar. Page starts and finishes drive the progress bar, and a finished URL
 * containing "/start" is forwarded as PageStartedEvent. The view model answers with effects that
 * handleEffect turns into a snackbar or a move to HomeActivity.
 */
package sa.gov.ca.app.login.loginWithNafath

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
import app.binding.NafathLoginBinding
import dagger.hilt.android.AndroidEntryPoint
import app.log.Logger
import app.login.LoginWithNafathEffect
import app.login.LoginWithNafathEvent
import app.login.LoginWithNafathState
import sa.gov.ca.CAApp
import sa.gov.ca.app.home.core.HomeActivity
import app.common.ui.getHideHeaderFooterScript
import app.common.ui.showSnackbarRes

@AndroidEntryPoint
class LoginWithNafathActivity : LoginWithNafathBaseActivity<
        NafathLoginBinding,
        LoginWithNafathState,
        LoginWithNafathEffect,
        LoginWithNafathEvent,
        LoginWithNafathViewModel>() {

    companion object{
        /**
         * Starts the activity from any Context with no extras or flags.
         */
        fun start(context: Context){
            Intent(context, LoginWithNafathActivity::class.java).also {
                context.startActivity(it)
            }
        }
    }


    override val viewModel: LoginWithNafathViewModel by viewModels()

    override fun createBinding() = NafathLoginBinding.inflate(layoutInflater)

    override fun renderState(
        state: LoginWithNafathState
    ) {

    }

    override fun initViews() {
        // Sent before setupWebView begins loading, so the view model handles the start step before
        // the first page request.
        sendEvent(LoginWithNafathEvent.StartEvent)
        setupWebView()
        setupToolbar()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {

        with(binding.nafathWebView) {
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Loaded after every finished page, before the progress handler and the /start
                    // check run.
                    binding.nafathWebView.loadUrl(
                        getHideHeaderFooterScript()
                    )
                    onPageFinishedHandler(url)
                    // Matches any URL containing "/start", for example a path ending in
                    // /start?x=1. Each such finished load sends one event, so a reload fetches the
                    // profile again.
                    if(url?.contains("/start") == true){
                        sendEvent(LoginWithNafathEvent.PageStartedEvent(url))
                    }
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    onPageStartedHandler(url)
                }
            }

            settings.apply {
                javaScriptEnabled = true
                setSupportMultipleWindows(false)
                useWideViewPort = true
                allowContentAccess = true
                allowFileAccess = true
                domStorageEnabled = true
                pluginState = WebSettings.PluginState.ON
            }
            // Only feeds the load percentage to the progress bar; visibility is handled by the
            // page handlers.
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    binding.progressBar.progress = newProgress
                }
            }

            loadUrl((application as CAApp).preferenceUtil.getBaseUrl() + "iam/login")
        }
    }

    private fun onPageFinishedHandler(url: String?) {
        // Hides the bar and pins it at 100, since onProgressChanged alone never hides it.
        binding.progressBar.visibility = View.GONE
        binding.progressBar.progress = 100

        Logger.debug("finished page $url")
    }

    private fun onPageStartedHandler(url: String?) {
        binding.progressBar.visibility = View.VISIBLE
        binding.progressBar.progress = 0
        Logger.debug("started page $url")
    }

    /**
     * Maps each view model effect to UI: a snackbar for errors and HomeActivity for success.
     */
    override fun handleEffect(effect: LoginWithNafathEffect) {
        when(effect){
            is LoginWithNafathEffect.ShowErrorEffect -> showSnackbarRes(effect.message)
            is LoginWithNafathEffect.NavigateHomeEffect -> {
                navigateToHome()
            }
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Starts HomeActivity without finishing this one or setting flags.
     */
    private fun navigateToHome() {
        startActivity(
            Intent(this, HomeActivity::class.java)
        )
    }

    private fun sendEvent(event: LoginWithNafathEvent) =
        viewModel.sendEvent(event)

}
