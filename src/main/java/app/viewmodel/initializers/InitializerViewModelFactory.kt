/*
 * Creates ViewModels by finding the requested class among the registered initializers and running
 * the matching function with the creation extras. A class with no initializer makes create throw
 * IllegalArgumentException.
 */
package app.viewmodel.initializers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelProvider

class InitializerViewModelFactory(
    private vararg val initializers: ViewModelInitializer<*>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // The last initializer registered for the class wins
        val initializer = initializers.fold<ViewModelInitializer<*>, ViewModel?>(
            null,
        ) { viewModel, viewModelInitializer ->
            return@fold if (viewModelInitializer.clazz == modelClass) {
                // The fold runs every matching initializer, so with duplicates all of them are
                // invoked even though only the last result is kept.
                viewModelInitializer.initializer(extras) as? ViewModel
            } else {
                viewModel
            }
        } ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")

        return initializer as T
    }
}
