/*
 * Base activity that builds its view from a view binding, puts a fixed locale into its context,
 * and offers snackbar messages and a return to login. attachBaseContext wraps the incoming context
 * before creation. applyOverrideConfiguration makes overrides follow that context's configuration.
 * onCreate hands the language configuration to onConfigurationChanged, then calls createBinding
 * and sets its root as the content view. appLanguageConfigurations must be assigned before
 * onCreate runs, because onCreate and onDestroy both read it.
 */
package app.ui

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.common.ui.getAppLanguage
import app.util.LocaleContextWrapper
import com.google.android.material.snackbar.Snackbar
import androidx.viewbinding.ViewBinding
import settings.LanguageConfigurations
import sa.gov.ca.CAApp
import sa.gov.ca.R
import sa.gov.ca.app.login.noraml.LoginActivity
import java.util.Locale

abstract class BaseBindingActivity<T : ViewBinding> : AppCompatActivity() {

    /**
     * Assigned in onCreate from createBinding; since it is lateinit, reading it earlier throws.
     */
    protected lateinit var binding: T

    /**
     * Holds the last snackbar built by showSnackBar, so the action click can dismiss it.
     */
    private var snackbar: Snackbar? = null
    lateinit var appLanguageConfigurations: LanguageConfigurations

    protected abstract fun createBinding(): T

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        // The override takes every setting from the base context's configuration, including its
        // locale; only its own uiMode (night mode) is kept.
        overrideConfiguration?.let {
            val oldNightMode = it.uiMode
            // Replace the original configuration with the base context's configuration.
            it.setTo(baseContext.resources.configuration)
            // Done with the base configuration. Reapply the night mode
            it.uiMode = oldNightMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun attachBaseContext(newBase: Context) {
        val context = newBase.applicationContext
        context.getAppLanguage()
        // Every activity built on this class gets this same locale.
        val currentLocale = Locale("ar", "SA")
        val newContext = LocaleContextWrapper.wrap(newBase, currentLocale)
        super.attachBaseContext(newContext)
    }

    /**
     * Clears stored preferences through CAApp, shows the message as a long toast, then starts the
     * login screen for a result. This activity is not finished.
     */
    fun onAuthenticationError(
        message: String,
        requestID: Long? = -1L
    ) {
        (application as CAApp).resetPreferences()

        Toast.makeText(this, message, Toast.LENGTH_LONG).show()

        startActivityForResult(
            LoginActivity.factory.newIntent(this),
            555
        )

    }

    /**
     * Each call replaces the stored snackbar. If the content view is not found, nothing is shown.
     * Tapping the action runs the caller's action first and then dismisses the snackbar. The
     * message may wrap to at most five lines.
     */
    protected fun showSnackBar(
        message: String,
        length: Int = Snackbar.LENGTH_LONG,
        @StringRes actionText: Int = R.string.dismiss,
        @ColorRes actionTextColor: Int = R.color.colorAccent,
        action: () -> Unit = {}
    ) {
        snackbar = findViewById<View>(android.R.id.content)?.let {
            Snackbar.make(it, message, length)
        }

        snackbar?.apply {
            setAction(getString(actionText)) {
                action.invoke()
                snackbar?.dismiss()
            }
            setActionTextColor(ContextCompat.getColor(this@BaseBindingActivity, actionTextColor))
            view.findViewById<TextView>(R.id.snackbar_text).maxLines = 5
        }?.show()
    }

    /**
     * Shows the message in a snackbar with the dismiss action.
     */
    open fun showMessage(message: String) = showSnackBar(message)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onConfigurationChanged(appLanguageConfigurations.configuration)

        binding = createBinding()
        setContentView(binding.root)
    }

    override fun onDestroy() {
        onConfigurationChanged(appLanguageConfigurations.configuration)
        super.onDestroy()
    }


    /**
     * The toolbar's home button acts as back; any other item goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
