/*
 * Base fragment that inflates its view through a binding supplied by a subclass and can show
 * snackbar messages or send the user back to login. onCreateView stores the binding and returns
 * its root, and onDestroyView dismisses any snackbar still on screen. The snackbar field is what
 * links showSnackBar's dismiss action to onDestroyView.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import androidx.viewbinding.ViewBinding
import sa.gov.ca.CAApp
import sa.gov.ca.R
import sa.gov.ca.app.login.noraml.LoginActivity

abstract class BaseBindingFragment<T : ViewBinding> : Fragment() {

    private var _binding: T? = null
    private var snackbar: Snackbar? = null

    /**
     * Non-null view of _binding; reading it before onCreateView has run throws a
     * NullPointerException.
     */
    val binding: T
        get() = _binding!!

    protected abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        snackbar?.dismiss()
    }

    /**
     * Shows the message as a long toast only when it is non-null, then clears stored preferences
     * through CAApp and starts the login screen. The fragment must be attached, since a null
     * activity makes the cast fail. The host activity is not finished.
     */
    protected fun logoutWithMessage(
        message: String?
    ) {
        if (message != null) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
        (activity?.application as CAApp).resetPreferences()
        startActivity(
            Intent(
                LoginActivity.factory.newIntent(requireContext())
            )
        )
    }

    /**
     * Shows the message in a snackbar with the dismiss action.
     */
    open fun showMessage(message: String) = showSnackBar(message)

    /**
     * Does nothing when the fragment has no view. Otherwise it replaces the stored snackbar, whose
     * action only dismisses it, with no caller-supplied callback.
     */
    protected fun showSnackBar(
        message: String,
        length: Int = Snackbar.LENGTH_LONG
    ) {
        snackbar = view?.let {
            Snackbar.make(it, message, length)
        }
        snackbar?.apply {
            setAction(getString(R.string.dismiss)) {
                snackbar?.dismiss()
            }
            setActionTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorAccent
                )
            )
        }?.show()
    }
}
