/*
 * Links a bottom navigation bar and a NavController both ways. Selecting an item navigates to the
 * destination whose id equals the item id, and each destination change checks the matching items.
 * setupWithNavController installs both listeners. Selection passes through onNavItemSelected to
 * onMenuItemSelected, which builds NavOptions, picks animations by destination type and may pop
 * back to the start destination. The destination listener holds the bar only weakly and removes
 * itself once the bar has been collected.
 */
package app.navigation.ext

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.ui.R
import com.google.android.material.navigation.NavigationBarView
import java.lang.ref.WeakReference

object NavigationUiKt {

    @JvmStatic
    fun onMenuItemSelected(item: MenuItem, navController: NavController): Boolean {

        // Single-top stops a second copy of an already-top destination from being stacked, and
        // restore state brings back state that was saved when that destination was popped.
        val builder: NavOptions.Builder = NavOptions.Builder().setLaunchSingleTop(true).setRestoreState(true)
        // Requires a current destination that has a parent graph, otherwise the non-null
        // assertions throw NullPointerException. Only siblings inside that graph are searched for
        // the item id.
        val graph = navController.currentDestination!!.parent!!
        val menuDest = graph.findNode(item.itemId)
        // Activity destinations use the anim resources. Every other case, including a failed
        // lookup that returns null, uses the animator resources.
        if (menuDest is ActivityNavigator.Destination) {
            builder
                .setEnterAnim(R.anim.nav_default_enter_anim)
                .setExitAnim(R.anim.nav_default_exit_anim)
                .setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
                .setPopExitAnim(R.anim.nav_default_pop_exit_anim)

        } else {
            builder
                .setEnterAnim(R.animator.nav_default_enter_anim)
                .setExitAnim(R.animator.nav_default_exit_anim)
                .setPopEnterAnim(R.animator.nav_default_pop_enter_anim)
                .setPopExitAnim(R.animator.nav_default_pop_exit_anim)

        }

        // Items outside the secondary category pop back to the graph's start destination
        if ((item.order and Menu.CATEGORY_SECONDARY) == 0) {
            // Keeps the start destination itself (inclusive is false) and saves the state of the
            // popped destinations so that setRestoreState can restore it on return.
            builder.setPopUpTo(navController.graph.findStartDestination().id, false, true)
        }
        val options = builder.build()
        return try {
            navController.navigate(item.itemId, null, options)
            // Counts as success when the new destination or any of its parents has the item id, so
            // landing inside a nested graph with that id still selects the item.
            navController.currentDestination?.hasDestination(item.itemId) ?: false
        } catch (e: IllegalArgumentException) {
            // navigate throws IllegalArgumentException for an id it cannot resolve. Returning
            // false tells the bar not to select the item.
            false
        }
    }

    // True when destId is this destination or one of its parents
    @JvmStatic
    fun NavDestination.hasDestination(destId: Int): Boolean =
        this.hierarchy.any { it.id == destId }

    @JvmStatic
    fun setupWithNavController(
        navigationBarView: NavigationBarView,
        navController: NavController
    ) {
        navigationBarView.setOnItemSelectedListener { item ->
            onNavItemSelected(navController, item)
        }
        // The controller outlives the view, so a strong reference here would keep a destroyed bar
        // in memory.
        val weakReference = WeakReference(navigationBarView)

        navController.addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {
            override fun onDestinationChanged(
                controller: NavController,
                destination: NavDestination,
                arguments: Bundle?
            ) {
                val view = weakReference.get()
                if (view == null) {
                    navController.removeOnDestinationChangedListener(this)
                    return
                }
                val menu = view.menu
                var index = 0
                val size = menu.size()
                // Every item whose id appears in the new destination's hierarchy is checked, and
                // items that do not match are left untouched by this loop.
                while (index < size) {
                    val item = menu.getItem(index)

                    if (destination.hasDestination(item.itemId)) {
                        item.isChecked = true
                    }
                    index++
                }

            }
        })
    }

    private fun onNavItemSelected(
        navController: NavController,
        item: MenuItem
    ): Boolean {
        return onMenuItemSelected(item, navController)
    }
}
