/*
 * Gives each screen a presenter tied to the activity lifecycle. onCreate builds it and attaches
 * the activity as its view. onPostCreate, and any successful result with request code 555, hand it
 * the intent extras. onSaveInstanceState lets it save state, and onDestroy detaches it. logoutUser
 * clears the app preferences and opens the login screen.
 */
package app.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import app.ui.BaseBindingActivity
import sa.gov.ca.CAApp
import sa.gov.ca.app.login.noraml.LoginActivity

abstract class BaseActivity<T : ViewBinding, V, P : BasePresenter<V>> : BaseBindingActivity<T>()
{

    lateinit var basePresenter: P

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        basePresenter = createPresenter()
        // The activity itself is passed as the view, so subclasses must implement V, and the
        // presenter's onViewBound runs before any extras arrive.
        basePresenter.attach(this as V, savedInstanceState)
    }

    abstract fun createPresenter(): P

    override fun onDestroy()
    {
        super.onDestroy()
        basePresenter.detach()
    }

    override fun onPostCreate(savedInstanceState: Bundle?)
    {
        super.onPostCreate(savedInstanceState)
        // This runs after onCreate has finished, so the extras reach a presenter that is already
        // attached.
        forwardExtras()
    }

    override fun onSaveInstanceState(outState: Bundle)
    {
        super.onSaveInstanceState(outState)
        basePresenter.onSaveState(outState)
    }

    /**
     * Logout user from the activity
     * @param message String
     */
    protected fun logoutUser(message: String? = null)
    {
        if (message != null)
        {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        }

        (this.application as CAApp).resetPreferences()

        // This activity is not finished here; the login screen opens on top of it.
        startActivity(LoginActivity.factory.newIntent(this))
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && requestCode == 555)
        {
            forwardExtras()
        }
    }

    protected fun forwardExtras()
    {
        basePresenter.onArgumentsReceived(intent?.extras)
    }

}
