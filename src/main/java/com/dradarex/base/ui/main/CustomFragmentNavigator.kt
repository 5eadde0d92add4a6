/*
 * Replaces the standard fragment navigator so that opening the home or setup screen runs with no
 * transition animations and reuses an entry already on top, while every other destination passes
 * through unchanged. MainActivity registers it under the same "fragment" name before setting the
 * graph, so it takes over all fragment destinations of that controller.
 */
package com.dradarex.base.ui.main

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.navOptions
import com.dradarex.base.ui.main.home.HomeFragment
import com.dradarex.base.ui.main.setup.SetupFragment

@Navigator.Name("fragment")
class CustomFragmentNavigator(private val context: Context, private val manager: FragmentManager, private val containerId: Int) :
    FragmentNavigator(context, manager, containerId) {

    /**
     * Compared with Destination.className, which holds the fully qualified class name, so entries
     * must be the java names of these classes.
     */
    private val animationFreeDestinations = setOf(HomeFragment.className(), SetupFragment.className())

    override fun navigate(
        destination: Destination,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ): NavDestination? {
        var options = navOptions
        // Destinations in animationFreeDestinations are opened without transition animations
        if (animationFreeDestinations.contains(destination.className) && navOptions != null) {
            // The rebuilt options carry over only the caller's popUpTo destination, plus
            // single-top so a repeat tap on the current screen does not stack a second copy.
            options = navOptions {
                anim {
                    // A value of -1 means no animation resource, so all four transitions run
                    // without animation.
                    enter = -1
                    exit = -1
                    popEnter = -1
                    popExit = -1
                }
                launchSingleTop = true
                popUpTo = navOptions.popUpTo

            }
        }
        return super.navigate(destination, args, options, navigatorExtras)
    }

    /**
     * These extensions need HomeFragment and SetupFragment to declare companion objects.
     */
    fun HomeFragment.Companion.className() = HomeFragment::class.java.name
    fun SetupFragment.Companion.className() = SetupFragment::class.java.name
}
