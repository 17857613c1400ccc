/*
 * Base dialog fragment for MVI screens, where a subclass supplies the view model, renderState and
 * handleEffect. onCreate starts event collection only on a fresh creation, then onViewCreated
 * launches collectors that feed states and effects to those hooks.
 */
package sa.gov.ca.base.mvi

import app.ui.BaseBindingDialogFragment
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

abstract class BaseMviFragment<T : ViewBinding, STATE : Any, EFFECT : Any, EVENT : Any, VM : MviViewModel<STATE, EFFECT, EVENT>> :
    BaseBindingDialogFragment<T>() {

    protected abstract val viewModel: VM

    abstract fun renderState(state: STATE)

    abstract fun handleEffect(effect: EFFECT)

    private fun collectFlows() {
        viewLifecycleOwner.lifecycleScope.launch {
            // `lifecycle` is the fragment's own lifecycle, but the coroutine runs in the view's
            // scope, so collection stops when the view is destroyed.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.stateFlow.collectLatest { state ->
                    renderState(state)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Plain collect, not collectLatest, so effects reach handleEffect one by one in
                // arrival order.
                viewModel.effectFlow.collect { effect ->
                    handleEffect(effect)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment restored from saved state skips collectEvents.
        if (savedInstanceState == null) {
            viewModel.collectEvents()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectFlows()
    }
}
