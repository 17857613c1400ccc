/*
 * Shows a fixed screen for a device found to be rooted, inflating its layout through view binding;
 * it keeps no state and handles no input.
 */
package sa.gov.ca.app.rooteddevice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.binding.ActivityRootedDeviceBinding

class RootedDeviceActivity : AppCompatActivity() {
    companion object {
        /**
         * The splash screen starts this when root detection reports root.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, RootedDeviceActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityRootedDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)

    }
}
