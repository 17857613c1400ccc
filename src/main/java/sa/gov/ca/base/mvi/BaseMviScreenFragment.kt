/*
 * Base full-screen fragment for MVI screens, like the dialog base but with an initViews hook and a
 * third stream for errors. onCreate starts event collection only on a fresh creation, and
 * onViewCreated runs initViews before collectFlows, so views exist before the first state or
 * effect reaches them. Each stream is collected through launchWhenCreated in the view's lifecycle
 * scope.
 */
package sa.gov.ca.base.mvi

import app.ui.BaseBindingFragment
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.collectLatest

abstract class BaseMviScreenFragment<T : ViewBinding, STATE : Any, EFFECT : Any, EVENT : Any, VM : MviViewModel<STATE, EFFECT, EVENT>> :
    BaseBindingFragment<T>() {

    protected abstract val viewModel: VM

    abstract fun initViews(savedInstanceState: Bundle?)

    abstract fun renderState(state: STATE)

    abstract fun handleEffect(effect: EFFECT)

    private fun collectFlows() {
        // launchWhenCreated: one of the scope's lifecycle-gated launchers
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.stateFlow.collectLatest { state ->
                renderState(state)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.effectFlow.collect { effect ->
                handleEffect(effect)
            }
        }

        // Runs in the view's scope, so this collector ends with the view; error
        // values are string resource ids.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.errorFlow.collectLatest {
                // Each error id is resolved to its text with getString and passed to showMessage.
                showMessage(getString(it))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            viewModel.collectEvents()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(savedInstanceState)
        collectFlows()
    }
}
