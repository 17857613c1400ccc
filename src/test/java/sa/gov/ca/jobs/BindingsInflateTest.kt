/*
 * Checks that every ViewBinding class found in the project's sources yields a binding under a
 * themed activity of the app. It finds the classes by scanning src/main/java, building a class
 * name from each file's package line and file name, and keeping ViewBinding implementers outside
 * androidx. For each class it picks the first factory it has: a static inflate taking three, two
 * or one arguments, else bind against one of the pre-inflated layouts, else DataBindingUtil over
 * the layouts tagged for data binding. Failures are collected and reported together in one
 * assertion, inside AppDriver.use so the driver is closed.
 */
package sa.gov.ca.jobs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import sa.gov.ca.R
import sa.gov.ca.app.home.core.HomeActivity
import sa.gov.ca.support.AppDriver
import java.io.File
import java.lang.reflect.Method
import java.lang.reflect.Modifier

/**
 * Issue 6: every binding class of the project inflates its layout with the app theme. Classes with a static
 * inflate are inflated; bind-only classes are bound to the layout that holds them; data-binding classes without
 * either must come out of DataBindingUtil for a layout with a data-binding root tag.
 */
@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {
    private val src = File("src/main/java")

    /**
     * A file with no package line gives the name "null.X", which fails to load and is dropped by
     * runCatching. Loading with initialize false keeps static initializers from running.
     */
    private fun bindingClasses(): List<Class<*>> = src.walk()
        .filter { it.extension == "java" || it.extension == "kt" }
        .mapNotNull { f ->
            val pkg = f.useLines { l -> l.firstOrNull { it.startsWith("package ") } }?.removePrefix("package ")?.trim(';', ' ')
            runCatching { Class.forName("$pkg.${f.nameWithoutExtension}", false, javaClass.classLoader) }.getOrNull()
        }
        .filter { ViewBinding::class.java.isAssignableFrom(it) && !it.isInterface && it.name.startsWith("androidx.").not() }
        .toList()

    /**
     * getDeclaredMethod throws when there is no such method, and runCatching turns that into null.
     * A method that exists but is not static is also null.
     */
    private fun Class<*>.static(name: String, vararg types: Class<*>): Method? =
        runCatching { getDeclaredMethod(name, *types) }.getOrNull()?.takeIf { Modifier.isStatic(it.modifiers) }

    @Test
    fun everyBindingInflatesWithTheAppTheme() {
        AppDriver().use { driver ->
            assertEquals(R.style.AppTheme, driver.app.applicationInfo.theme)
            // a real activity of the app (themed from the manifest) whose fragments the graph injects: activity_home's NavHost
            val host = Robolectric.buildActivity(HomeActivity::class.java).create().get()
            // The inflater comes from the host activity, so every view is built with that
            // activity's theme.
            val inflater = host.layoutInflater
            fun frame() = FrameLayout(host)
            // Maps each layout file name to the Result of inflating it detached. A layout whose
            // root is merge cannot inflate without a parent, so it is inflated again into a fresh
            // frame, which becomes its root.
            val layouts = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.associateWith { name ->
                val id = R.layout::class.java.getField(name).getInt(null)
                runCatching { inflater.inflate(id, frame(), false) }
                    .recoverCatching { if ("merge" in it.toString()) frame().also { f -> inflater.inflate(id, f, true) } else throw it }
            }
            // A layout counts as data-binding when its text holds android:tag="layout/.
            val dataLayouts = File("src/main/res/layout").listFiles()!!.filter { "android:tag=\"layout/" in it.readText() }
                .map { R.layout::class.java.getField(it.nameWithoutExtension).getInt(null) }
            val classes = bindingClasses()
            // The lower bound keeps a scan that finds few or no classes from passing with nothing
            // checked.
            assertTrue(classes.size > 100)
            val failures = mutableListOf<String>()
            for (type in classes) {
                val error = runCatching {
                    val inflate3 = type.static("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType!!)
                    val inflate2 = type.static("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                    val inflate1 = type.static("inflate", LayoutInflater::class.java)
                    val bind = type.static("bind", View::class.java)
                    val binding = when {
                        inflate3 != null -> inflate3.invoke(null, inflater, frame(), false)
                        inflate2 != null -> inflate2.invoke(null, inflater, frame())
                        inflate1 != null -> inflate1.invoke(null, inflater)
                        // bind is tried on each layout that inflated. It throws on a view that
                        // lacks its ids, so runCatching skips that layout until one fits.
                        bind != null -> layouts.values.firstNotNullOfOrNull { root ->
                            root.getOrNull()?.let { runCatching { bind.invoke(null, it) }.getOrNull() }
                        } ?: error("no layout binds it")
                        // data binding: the mapper picks the class by the layout's root tag
                        else -> dataLayouts.firstNotNullOfOrNull { id ->
                            DataBindingUtil.inflate<ViewDataBinding>(inflater, id, frame(), false)?.takeIf { type.isInstance(it) }
                        } ?: error("no data-binding layout gives it")
                    }
                    check(type.isInstance(binding)) { "inflate gave ${binding?.javaClass}" }
                    // The binding must be the class under test and have a root view.
                    checkNotNull((binding as ViewBinding).root)
                }.exceptionOrNull()
                // Reflection wraps errors in InvocationTargetException, so the cause is reported
                // when there is one.
                if (error != null) failures += "${type.name}: ${(error.cause ?: error)}"
            }
            assertTrue(failures.joinToString("\n"), failures.isEmpty())
        }
    }
}
