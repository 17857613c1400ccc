/*
 * Ties a presenter, which may be null, to the fragment's lifecycle. onViewCreated builds it,
 * attaches the fragment as its view and passes the arguments. onSaveInstanceState saves its state
 * and passes the arguments again, and onDestroy detaches it. onAuthenticationError shows the
 * message and opens the login screen for result with code 555; a successful return sends the
 * arguments again.
 */
package app.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import app.ui.BaseBindingFragment
import sa.gov.ca.app.login.noraml.LoginActivity

abstract class BaseFragment<binding : ViewBinding, V, P : BasePresenter<V>> :
    BaseBindingFragment<binding>()
{

    companion object {}

    private var presenter: P? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        presenter = createPresenter()
        // Each call is null-safe, so a createPresenter that returns null turns every presenter
        // hook into a no-op.
        presenter?.attach(this as V, savedInstanceState)
        presenter?.onArgumentsReceived(arguments)
    }

    abstract fun createPresenter(): P?

    override fun onDestroy()
    {
        super.onDestroy()
        presenter?.detach()
    }

    override fun onSaveInstanceState(outState: Bundle)
    {
        super.onSaveInstanceState(outState)
        presenter?.onSaveState(outState)

        forwardArguments()
    }

    protected fun onAuthenticationError(message: String, requestID: Long? = null)
    {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        // requireContext throws if the fragment is not attached at this point.
        startActivityForResult(LoginActivity.factory.newIntent(
            requireContext()),
            555
        )
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && requestCode == 555)
        {
            forwardArguments()
        }
    }

    protected fun forwardArguments()
    {
        presenter?.onArgumentsReceived(arguments)
    }
}
