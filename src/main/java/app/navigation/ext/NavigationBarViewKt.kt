/*
 * Extension that links a NavigationBarView to a NavController by delegating to
 * NavigationUiKt.setupWithNavController.
 */
package app.navigation.ext

import androidx.navigation.NavController
import com.google.android.material.navigation.NavigationBarView

fun NavigationBarView.setupWithNavController(
    navController: NavController
) {
    NavigationUiKt.setupWithNavController(this, navController)
}
