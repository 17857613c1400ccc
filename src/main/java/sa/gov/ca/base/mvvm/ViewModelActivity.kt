package sa.gov.ca.base.mvvm

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.ui.BaseBindingActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * Base class for activities that render the [STATE] of a [VM]
 */
abstract class ViewModelActivity<T : androidx.viewbinding.ViewBinding, STATE, VM : BaseViewModel<STATE>>: BaseBindingActivity<T>() {

    protected abstract val viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // called before setupViews
        lifecycleScope.launchWhenCreated {
            // A StateFlow collector gets the current state first, then only changed values.
            viewModel.stateFlow.collect {
                renderState(it)
            }
        }
        // show the error messages emitted by the view model
        lifecycleScope.launchWhenCreated {
            viewModel.errorFlow.collectLatest {
                // Values are string resource ids.
                showMessage(getString(it))
            }
        }
        setUpViews()
    }

    abstract fun setUpViews()

    abstract fun renderState(state: STATE)
}
