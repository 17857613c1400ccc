/*
 * Shows a fixed maintenance layout, inflated through view binding, and offers an intent builder
 * for opening it from any context.
 */
package sa.gov.ca.app.maintenance_mode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.binding.MaintenanceModeBinding

class MaintenanceModeActivity : AppCompatActivity() {

    private var binding: MaintenanceModeBinding ?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MaintenanceModeBinding.inflate(layoutInflater)
        setContentView(binding?.root)
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, MaintenanceModeActivity::class.java).apply {
                // The new task flag lets a non-activity context start it, and clearing the task
                // removes every screen beneath it.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        }

    }

}
