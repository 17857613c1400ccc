/*
 * Collects class-to-initializer registrations in insertion order and builds a factory from an
 * array copy of them, so later registrations for a class take precedence.
 */
package app.viewmodel.initializers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

class InitializerViewModelFactoryBuilder {
    private val initializers = mutableListOf<ViewModelInitializer<*>>()

    fun <T : ViewModel> addInitializer(clazz: KClass<T>, initializer: (creationExtras: CreationExtras) -> T) {
        initializers.add(ViewModelInitializer(clazz.java, initializer))
    }

    fun build(): ViewModelProvider.Factory = InitializerViewModelFactory(*initializers.toTypedArray())
}
