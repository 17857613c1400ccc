/*
 * Shows the settings screen through a view model: clicks become SettingsEvents sent by
 * dispatchEvent, and the view model answers with state for renderState and one-off effects for
 * handleEffect. The list offers a user-data web page, change password and change mobile. Separate
 * views handle logout, raising a ticket and the biometrics switch. onResume reports biometric
 * availability each time the screen returns, so changes made in system settings reach the view
 * model. initViews sets the title and wires all listeners.
 */
package sa.gov.ca.app.home.settings

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.biometric.isBiometricAvailable
import app.binding.SettingsBinding
import sa.gov.ca.CAApp
import sa.gov.ca.R
import sa.gov.ca.app.account.changemaobile.ChangeMobileActivity
import sa.gov.ca.app.account.changepassword.ChangePasswordActivity
import sa.gov.ca.app.custom_views.CustomListView
import sa.gov.ca.app.home.webview.WebViewActivity
import sa.gov.ca.app.home.webview.WebViewUiModel
import sa.gov.ca.app.login.noraml.LoginActivity
import settings.SettingsEffect
import settings.SettingsEvent
import settings.SettingsState
import app.common.ui.showSnackbarRes

/**
 * Shows settings screen
 *
 */
class SettingsFragment : SettingsBaseFragment<SettingsBinding, SettingsState, SettingsEffect, SettingsEvent, SettingsViewModel>() {

    /**
     * Scoped to this fragment and created lazily on first access.
     */
    override val viewModel: SettingsViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SettingsBinding {
        // Uses the fragment's own layoutInflater rather than the inflater argument, and the
        // container is not passed.
        return SettingsBinding.inflate(layoutInflater)
    }

    private fun setupListItems() {
        // Items show in this order. Web targets are built by appending a hash route directly to
        // the stored base URL, with no separator added.
        binding.settingList.setItems(
            arrayListOf(
                CustomListView.Item(title = getString(R.string.user_data), cellListener = {
                    openWebPage(
                        getString(R.string.user_data),
                        (requireActivity().application as CAApp).preferenceUtil.getBaseUrl() + "#/show-profile"
                    )
                }),
                CustomListView.Item(title = getString(R.string.change_password), cellListener = {
                    startActivity(ChangePasswordActivity.createIntent(requireContext(), false))
                }),
                CustomListView.Item(title = getString(R.string.change_mobile), cellListener = {
                    startActivity(ChangeMobileActivity.createIntent(requireContext()))
                }),
            )
        )

        // This only sends Reapply. Preferences are cleared in logout(), which runs only when
        // the view model answers with SettingsEffect.Success.
        binding.viewLogout.setOnClickListener {
            dispatchEvent(SettingsEvent.Reapply)
        }
        // Uses the same base URL as the user-data item, with the registered-ticket route appended.
        binding.viewRaiseTicket.setOnClickListener {
            openWebPage(
                getString(R.string.label_raise_ticket),
                (requireActivity().application as CAApp).preferenceUtil.getBaseUrl() + "#/registered-ticket"
            )
        }

        // A click only sends Load. The switch's checked value is then set by renderState and
        // reset by requestFingerprintSetup.
        binding.switchBiometrics.setOnClickListener {
            dispatchEvent(SettingsEvent.Load)
        }
    }

    private fun setupTitle() {
        binding.layoutHomeBar.titleText.text = getString(R.string.label_settings)
    }

    /**
     * Any effect other than these three is ignored. ShowError shows its message resource in a
     * snackbar.
     */
    override fun handleEffect(effect: SettingsEffect) {
        if (effect is SettingsEffect.ShowError) {
            requireActivity().showSnackbarRes(effect.message)
        } else if (effect is SettingsEffect.Success) {
            logout()
        } else if (effect is SettingsEffect.ClearBiometric) {
            requestFingerprintSetup()
        }
    }

    private fun logout() {
        (requireActivity().application as CAApp).resetPreferences()
        startActivity(LoginActivity.factory.newIntent(requireContext()))
    }

    /**
     * Every web page opens through WebViewActivity with a title and a full URL.
     */
    private fun openWebPage(title: String, url: String) {
        WebViewActivity.launcher.launch(
            requireContext(),
            WebViewUiModel(
                title = title,
                url = url
            )
        )
    }

    override fun renderState(state: SettingsState) {
        binding.stateView.showLoading(state.isLoading)
        // Runs on each state update and overrides the checked value the click itself produced, so
        // the switch always mirrors state.isBiometricEnabled.
        binding.switchBiometrics.isChecked = state.isBiometricEnabled
    }


    private fun requestFingerprintSetup() {
        // Unchecked at once, because biometrics cannot be turned on until the user enrolls one.
        binding.switchBiometrics.isChecked = false
        requireActivity().showSnackbarRes(R.string.add_fingerprints)
        // Settings.ACTION_BIOMETRIC_ENROLL exists only from API 30 (R). Older devices go to the
        // general security settings instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val biometricIntent = Intent(Settings.ACTION_BIOMETRIC_ENROLL)
            requireActivity().startActivity(biometricIntent)
        } else {
            requireActivity().startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
        }
    }

    /**
     * Single path from UI clicks to the view model.
     */
    private fun dispatchEvent(event: SettingsEvent) {
        viewModel.sendEvent(event)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setupTitle()
        setupListItems()
    }

    override fun onResume() {
        super.onResume()
        // Checked again on each resume, so enrolling a biometric in system settings and returning
        // updates the view model.
        val isBiometricAvailable = isBiometricAvailable(requireActivity())
        viewModel.sendEvent(
            SettingsEvent.SetBiometricReady(isBiometricAvailable)
        )
    }
}
