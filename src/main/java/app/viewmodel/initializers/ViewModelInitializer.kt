/*
 * Pairs a ViewModel class with the function that builds it from creation extras.
 */
package app.viewmodel.initializers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelInitializer<T : ViewModel>(
    val clazz: Class<T>,
    val initializer: (creationExtras: CreationExtras) -> T
)
