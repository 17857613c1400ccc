/*
 * Shows the web application page inside a WebView, keeps the user on that site and sends other
 * links out of the app. setupWebView runs from onViewCreated and installs two clients. The
 * WebViewClient drives the progress views and decides what to do with each link. The
 * WebChromeClient reports load progress and opens the system file chooser. The chooser's callback
 * waits in a field until onActivityResult hands the picked files back to the page under request
 * code 101, and is then cleared. A tour button opens TourActivity with the account-building steps.
 */
package sa.gov.ca.app.home.beneficiary

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.net.toUri
import web.cookies.CookieController
import app.binding.FragmentBeneficiaryFileBinding
import javax.inject.Inject
import app.log.Logger
import app.onboarding.StepItem
import app.onboarding.TourSteps
import app.onboarding.TourTypeParam
import sa.gov.ca.CAApp
import sa.gov.ca.R
import sa.gov.ca.app.tour.TourActivity
import ui.BaseFragment

class BeneficiaryFileFragment : BaseFragment<FragmentBeneficiaryFileBinding>(){
    /**
     * This is the page's pending file-chooser callback. onShowFileChooser sets it, and it is
     * cleared once onActivityResult has answered it, so it is never answered twice.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var singleUriCallback: ValueCallback<Uri>? = null
    private val applicationUrl get() = (requireActivity().application as CAApp).preferenceUtil.getBaseUrl() + "#/application"

    @Inject
    lateinit var cookiesUtil: CookieController
    private fun createWebViewClient(): WebViewClient{
        return object: WebViewClient(){
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                hideProgress()

                // Holds the cookie string for the finished URL, or null when there is none.
                val cookieManager = CookieManager.getInstance().getCookie(url)
                // Only whether a cookie exists is logged, never its value
                Logger.debug("token is ${if (cookieManager.isNullOrEmpty()) "missing" else "set"}")
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showProgress()
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Any scheme containing tel, compared in lower case, is treated as a phone link
                // and handled natively instead of being loaded.
                val isPhone = request?.url?.scheme?.lowercase().orEmpty().contains("tel".lowercase())

                if(isPhone){
                    // Drop the "tel:" prefix
                    val number = request?.url.toString().substring(4)
                    // For tel:123 this dials 123, and returning true stops the WebView from
                    // loading the link itself.
                    dialPhoneNumber(number)
                    return true
                }

                // A request with no URL is left to the WebView.
                val uri = request?.url ?: return false
                if (isApplicationUrl(uri)) {
                    return false
                }

                // Other links go to whichever app handles ACTION_VIEW. If no app handles it, the
                // link is only logged, and true is still returned so the WebView does not open it.
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: ActivityNotFoundException) {
                    Logger.debug("no activity to open link")
                }
                return true
            }

        }
    }
    private fun setupWebView(){
        binding.webView.apply {
            webViewClient = createWebViewClient()

            with(settings) {
                javaScriptEnabled = true
                setSupportMultipleWindows(false)
                useWideViewPort = true
                domStorageEnabled = true
                allowContentAccess = true
                // Pages cannot read local files, but content URIs, such as those a chooser can
                // return, stay readable.
                allowFileAccess = false
                setPluginState(WebSettings.PluginState.ON)
            }

            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    binding.progressBar.progress = newProgress
                }


                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>,
                    fileChooserParams: FileChooserParams
                ): Boolean {
                    // The callback is stored on the fragment so onActivityResult can reply.
                    // Returning true commits the app to calling it later, with null when the pick
                    // is cancelled.
                    this@BeneficiaryFileFragment.filePathCallback = filePathCallback
                    val intent = fileChooserParams.createIntent()
                    this@BeneficiaryFileFragment.startActivityForResult(intent, 101)
                    return true
                }
            }

            // Runs before loadUrl, so whatever it sets is in place for the first request.
            cookiesUtil.setCookie2()

            loadUrl(applicationUrl)
        }

    }

    private fun isApplicationUrl(uri: Uri): Boolean {
        // Parsed from the current applicationUrl on each call, and only scheme and host are
        // compared, both ignoring case.
        val base = applicationUrl.toUri()
        return uri.scheme.equals(base.scheme, ignoreCase = true) &&
            uri.host.equals(base.host, ignoreCase = true)
    }

    /**
     * Opens the dialer with the number filled in instead of calling directly, and if no dialer app
     * exists the request is only logged.
     */
    private fun dialPhoneNumber(number: String){
            val dialIntent = Intent(Intent.ACTION_DIAL)
            dialIntent.data = "tel:$number".toUri()
            try {
                startActivity(dialIntent)
            } catch (e: ActivityNotFoundException) {
                Logger.debug("no activity to dial number")
            }

    }

    private fun showTour(title: String, steps: List<StepItem>){
        TourActivity.start(requireContext(), TourTypeParam(title, steps))
    }


    /**
     * Paired with showProgress, which onPageStarted calls, while onProgressChanged moves the bar
     * between the two.
     */
    private fun hideProgress() {
        binding.progressBar.visibility = View.GONE
        binding.circleProgressBar.visibility = View.GONE
        binding.progressBar.progress = 100
    }

    private fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
        binding.circleProgressBar.visibility = View.VISIBLE
        binding.progressBar.progress = 0
    }
    private fun onBuildAccountClicked(view: View) {
        showTour(getString(R.string.build_my_account) + " ؟ ",
            TourSteps.buildMyAccountSteps
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 101, the one onShowFileChooser uses, is handled here.
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                val result = if (data == null || resultCode != Activity.RESULT_OK) {
                    null
                } else {
                    data.data
                }

                // A single-URI callback takes priority. Otherwise the multi-file callback gets the
                // URI array that parseResult builds from the same resultCode and intent.
                singleUriCallback?.let { callback ->
                    callback.onReceiveValue(result)
                } ?: filePathCallback?.let { callback ->
                    callback.onReceiveValue(
                        WebChromeClient.FileChooserParams.parseResult(
                            resultCode,
                            data
                        )
                    )
                    filePathCallback = null
                }

                singleUriCallback = null
            }
            else {
                // A cancelled or failed pick answers the page with null, so its pending chooser
                // request ends.
                filePathCallback?.onReceiveValue(null)
                filePathCallback = null
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.titleText.text = getString(R.string.label_application)

        setupWebView()

        binding.tourButton.setOnClickListener { onBuildAccountClicked(it) }
    }
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBeneficiaryFileBinding {
        return FragmentBeneficiaryFileBinding.inflate(layoutInflater)
    }
}
