/*
 * Shows a web page described by a WebViewUiModel, with a toolbar titled from it, a progress bar
 * tied to page loading and an optional tour button. The launcher companion puts the model under
 * the "AuthUIParam" key, and the lazy params reads it back from the intent. When the page asks for
 * a file, the chrome client stores the page's callback and starts a chooser with request code 101.
 * onActivityResult then hands the chosen result to that callback and clears it. The web view
 * client sends tel links to the dialer and shows the progress bar from page start until page
 * finish.
 */
package sa.gov.ca.app.home.webview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import javax.inject.Inject
import app.binding.WebViewBinding
import app.log.Logger
import app.onboarding.StepItem
import app.onboarding.TourSteps
import app.onboarding.TourTypeParam
import web.cookies.CookieController
import sa.gov.ca.R
import sa.gov.ca.app.tour.TourActivity

class WebViewActivity : WebViewBaseActivity<WebViewBinding>() {

    @Inject
    lateinit var cookiesUtil: CookieController

    /**
     * Read once, on first access from setupViews in onCreate; if the intent lacks the extra, the
     * !! throws a NullPointerException.
     */
    private val params: WebViewUiModel by lazy {
        intent.getParcelableExtra<WebViewUiModel>("AuthUIParam")!!
    }

    override fun createBinding() = WebViewBinding.inflate(layoutInflater)
    /**
     * Holds the callback from onShowFileChooser until onActivityResult answers it.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * When both callbacks are set, onActivityResult answers only this single-Uri one and leaves
     * filePathCallback set.
     */
    private var fileCallback: ValueCallback<Uri>? = null

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 101 matches the request code passed in onShowFileChooser; results for other codes are
        // ignored here.
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                val result =
                    if (data == null || resultCode != Activity.RESULT_OK) null else data!!.data
                if (fileCallback != null) {
                    fileCallback!!.onReceiveValue(result)
                } else if (filePathCallback != null) {
                    // parseResult turns the result intent into an array of selected Uris, or null
                    // when nothing was picked.
                    filePathCallback!!.onReceiveValue(
                        WebChromeClient.FileChooserParams.parseResult(
                            resultCode,
                            data
                        )
                    )
                    // Cleared after delivery so the next chooser request gets its own callback.
                    filePathCallback = null
                }
                fileCallback = null
            } else {
                // nullify
                if (filePathCallback != null) {
                    // Answering with null tells the page the selection was cancelled, so its file
                    // input can be used again.
                    filePathCallback!!.onReceiveValue(null)
                    filePathCallback = null
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        binding.btnTour.setVisibility(if (params.showTourButton) View.VISIBLE else View.GONE)
        binding.btnTour.setOnClickListener { onTourButtonClicked(it) }
    }

    private fun setupViews() {
        setupToolbar()
        setupWebView()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = params.title
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun setupWebView() {
        binding.webView.apply {
            webViewClient = createWebViewClient()
            settings.apply {
                javaScriptEnabled = true
                setSupportMultipleWindows(false)
                useWideViewPort = true
                domStorageEnabled = true
                allowContentAccess = true
                allowFileAccess = true
                pluginState = WebSettings.PluginState.ON
            }

            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)

                    binding.progressBar.progress = newProgress
                }

                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>,
                    fileChooserParams: WebChromeClient.FileChooserParams,
                ): Boolean {
                    // Stored on the activity so onActivityResult can answer it; returning true
                    // tells the WebView that the app will invoke the callback.
                    this@WebViewActivity.filePathCallback = filePathCallback
                    // Setup a handler for startActivityForResult (opens the chooser dialog after receiving a request)
                    startActivityForResult(fileChooserParams.createIntent(), 101)
                    return true
                }
            }

            cookiesUtil.setCookie2()
            loadUrl(params.url)
        }
    }

    private fun onTourButtonClicked(view: View) {
        startTour(
            title = getString(R.string.build_my_account) + " ؟ ",
            steps = TourSteps.buildMyAccountSteps
        )
    }

    private fun createWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showProgress()
            }

            override fun onPageFinished(view: WebView?, url: String?) {

                super.onPageFinished(view, url)
                hideProgress()
                val cookieManager = CookieManager.getInstance()
                // getCookie returns the cookie header for this URL; only its presence is logged,
                // never its value.
                val token = cookieManager.getCookie(url)
                Logger.debug("token is ${if (token.isNullOrEmpty()) "absent" else "present"}")
            }

            override fun shouldOverrideUrlLoading(view: WebView?,
                                                  request: WebResourceRequest?): Boolean {
                val url = request?.url
                val phoneNumber: String
                // Matches when the scheme contains "tel", e.g. "tel:123" has scheme "tel".
                val isPhoneNumber = url?.scheme?.lowercase()?.contains("tel") == true
                return if (isPhoneNumber) {
                    // Drops the first four characters, so "tel:123" becomes "123", and dialPhone
                    // adds the "tel:" prefix back.
                    phoneNumber = request?.url.toString().substring(4)
                    dialPhone(phoneNumber)
                    true
                } else {
                    // Other URLs are loaded into this same view rather than handed to another app.
                    view?.loadUrl(request?.url.toString())
                    false
                }
            }
        }
    }

    private fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
        // Reset to 0 at page start so the chrome client's onProgressChanged fills it from empty.
        binding.progressBar.progress = 0
    }

    private fun hideProgress() {
        binding.progressBar.visibility = View.GONE
        binding.progressBar.progress = 100
    }

    private fun dialPhone(number: String) {
        // ACTION_DIAL opens the dialer with the number filled in; if no app handles it, the
        // exception is logged and the page stays open.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$number")
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Logger.debug("no activity to dial number")
        }
    }

    private fun startTour(title: String, steps: List<StepItem>) {
        TourActivity.start(
            this, TourTypeParam(
                title = title,
                steps = steps
            )
        )
    }

    /**
     * Use launch instead of building the intent by hand, so the model lands under the key that
     * params reads.
     */
    companion object launcher {
        fun launch(context: Context, param: WebViewUiModel) {
            Intent(context, WebViewActivity::class.java).run {
                putExtra("AuthUIParam", param)
                context.startActivity(this)
            }
        }
    }
}
