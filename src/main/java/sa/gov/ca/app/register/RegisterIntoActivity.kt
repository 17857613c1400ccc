/*
 * Entry screen for registration. One button opens RegisterActivity, and the login button goes back
 * through onBackPressed. Launcher.start passes its intent to EmptyIntentAction before starting it
 * with a null options bundle.
 */
package sa.gov.ca.app.register

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.binding.ActivityRegisterIntoBinding
import app.common.ui.setupWindow
import app.util.EmptyIntentAction

class RegisterIntoActivity : RegisterIntoBase<ActivityRegisterIntoBinding>() {
    override fun createBinding() = ActivityRegisterIntoBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.startCreateCAButton.setOnClickListener { RegisterActivity.start(this) }
        binding.loginButton.setOnClickListener { onBackPressed() }
    }

    companion object Launcher {
        fun start(activity: Activity) {
            Intent(activity, RegisterIntoActivity::class.java).apply {
                EmptyIntentAction(this)
            }.also {
                activity.startActivity(it, null)
            }
        }
    }
}
