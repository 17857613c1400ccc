/*
 * Hosts the home screen: a bottom navigation bar bound to the navigation controller of the
 * nav_home_fragment host. setUpViews wires the bar and, on Android 13 and later, asks for the
 * notification permission. openEligibility and openPayment let other code switch tabs.
 * createIntent starts the activity as the root of a new task.
 */
package sa.gov.ca.app.home.core

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import app.binding.HomeActivityBinding
import sa.gov.ca.R

@AndroidEntryPoint
class HomeActivity: HomeBaseActivity<HomeActivityBinding, HomeUIState, HomeViewModel>() {
    override val viewModel: HomeViewModel by viewModels()

    /**
     * Lazy so the fragment lookup waits until the layout holding the host has been set, and the
     * cast fails if that id holds another fragment type.
     */
    private val navController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_home_fragment) as NavHostFragment)
            .navController
    }

    fun openEligibility() {
        // Clicking the tab view sends the switch through the same path as a user tap, so the bar's
        // selection and the shown fragment stay in step.
        bottomNav.findViewById<View>(R.id.eligibilityFragment).performClick()
    }

    fun openPayment() {
        bottomNav.findViewById<View>(R.id.paymentFragment).performClick()
    }

    /**
     * Registered as a field so it exists before the activity starts, as the result API requires,
     * and a denial only shows a message.
     */
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()) { isGranted ->
        if (!isGranted) showMessage(getString(R.string.notification_permission_denied))
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, HomeActivity::class.java).apply {
                // CLEAR_TASK together with NEW_TASK removes every other activity in the task, so
                // pressing back does not return to screens opened earlier.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        }
    }

    private val bottomNav by lazy {
        findViewById<BottomNavigationView>(R.id.home_bottom_nav_view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun setUpViews() {
        setupNavigation(navController)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }


    }

    private fun setupNavigation(navController: NavController) {
        bottomNav.setupWithNavController(navController)
    }


    override fun createBinding(): HomeActivityBinding {
        return HomeActivityBinding.inflate(layoutInflater)
    }

    override fun renderState(state: HomeUIState) {

    }
}
