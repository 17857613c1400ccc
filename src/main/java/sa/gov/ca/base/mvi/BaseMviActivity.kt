/*
 * Abstract base activity that connects an MVI view model's flows to the screen. On a fresh start,
 * onCreate first asks the view model to collect events, then calls initViews, then launches three
 * coroutines. These send states to renderState, effects to handleEffect, and error resource ids to
 * showMessage. Subclasses supply viewModel and the three hooks.
 */
package sa.gov.ca.base.mvi

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.ui.BaseBindingActivity

abstract class BaseMviActivity<VB : ViewBinding, STATE, EFFECT, EVENT, VM : MviViewModel<STATE, EFFECT, EVENT>> :
    BaseBindingActivity<VB>() {

    /**
     * It is read inside onCreate, so a subclass must be able to provide it by then.
     */
    protected abstract val viewModel: VM

    abstract fun renderState(state: STATE)
    abstract fun handleEffect(effect: EFFECT)
    abstract fun initViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only on a fresh start, not when restored from saved state
        if (savedInstanceState == null) {
            viewModel.collectEvents()
        }

        // This runs before any collector is launched, so views are set up before the first
        // renderState call.
        initViews()

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.stateFlow.collect {
                    renderState(it)
                }
            }
        }

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.effectFlow.collect {
                    handleEffect(it)
                }
            }
        }

        // Errors arrive as string resource ids
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // With collectLatest, a newer id cancels the block still handling the previous
                // one.
                viewModel.errorFlow.collectLatest {
                    showMessage(getString(it))
                }
            }
        }
    }
}
