/*
 * Chooses at launch between the rooted-device screen and the normal start flow, then turns each
 * effect from SplashViewModel into starting the home, login or maintenance screen. Only a device
 * without root indications sends SplashState.Idle, which starts the view model's checks whose
 * results return through handleEffect.
 */
package sa.gov.ca.app.splash

import android.annotation.SuppressLint
import androidx.activity.viewModels
import app.binding.ActivitySplashBinding
import app.log.Logger
import security.RootDetector
import sa.gov.ca.app.home.core.HomeActivity
import sa.gov.ca.app.login.noraml.LoginActivity
import sa.gov.ca.app.maintenance_mode.MaintenanceModeActivity
import sa.gov.ca.app.rooteddevice.RootedDeviceActivity

@SuppressLint("CustomSplashScreen")
class SplashActivity : SplashBase<ActivitySplashBinding, SplashUIState, SplashEffect, SplashState, SplashViewModel>() {
    override val viewModel: SplashViewModel by viewModels()
    companion object {}

    override fun createBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // A rooted device gets the rooted-device screen and no Idle event, so the view model never
        // starts its checks and no other navigation follows.
        if (RootDetector(this).isRooted()) {
            Logger.debug("rootBeer wwe found indication of roote")
            navigateToRootedDevice()
        } else {
            Logger.debug("rootBeer we didn't find indication of root")
        dispatchEvent(SplashState.Idle)
        }
    }

    override fun renderState(state: SplashUIState) {
    }

    /**
     * This is the only path from this screen into the view model, and only Idle is sent.
     */
    private fun dispatchEvent(event: SplashState) = viewModel.sendEvent(event)

    /**
     * Each SplashEffect subtype maps to one screen, so a new subtype needs its own branch here.
     */
    override fun handleEffect(effect: SplashEffect) {
        when (effect) {
            is SplashEffect.HomeEffect ->
                navigateToHome()

            is SplashEffect.LoginEffect ->
                navigateToLogin()

            is SplashEffect.MaintenanceEffect ->
                navigateToMaintenance()

        }
    }

    private fun navigateToHome() {
        val intent = HomeActivity.createIntent(this)
        startActivity(intent)
    }

    private fun navigateToLogin() {
        val intent = LoginActivity.newIntent(this)
        startActivity(intent)
    }

    private fun navigateToMaintenance() {
        val intent = MaintenanceModeActivity.createIntent(this)
        startActivity(intent)
    }
    private fun navigateToRootedDevice() {
        val intent = RootedDeviceActivity.createIntent(this)
        startActivity(intent)
    }

}
