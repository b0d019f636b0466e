/*
 * The main screen. onCreate applies the tint theme before super.onCreate and links the bottom
 * navigation and the action bar to the nav host's controller. It then hands FAB clicks,
 * destination changes, state updates and an IO start-up coroutine to helper classes.
 * animateBottomView and setBottomAppBarVisible slide the FAB and the bottom app bar together.
 */
package com.dorlavan.remdoalarm

import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController

import app.reminder.callbacks.ClickDispatcher
import callbacks.DestinationListener
import callbacks.MainViewModel
import app.reminder.callbacks.StartupCoroutine
import app.reminder.callbacks.SwitchFunction

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import mainbinding.ActivityMainBinding

import theme.ThemeUtils

class MainActivity : AppCompatActivity() {
    /**
     * Inflated on first access, so the first read in onCreate creates the whole view tree.
     */
    val binding: ActivityMainBinding by lazy { ActivityMainBinding.inflate(layoutInflater) }

    private val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {

        // The theme must be set before super.onCreate so the views created afterwards use it.
        ThemeUtils.applyTintTheme(this)
        super.onCreate(savedInstanceState)

        ThemeUtils.applyWindowInsets(this, binding.root)

        binding.navView.background = null
        // The third menu item (index 2) is disabled, so tapping it never navigates.
        binding.navView.menu.getItem(2).isEnabled = false

        // Throws if main_nav_host is missing or is not a NavHostFragment.
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.main_nav_host) as NavHostFragment
        val navController =  navHostFragment.navController
        // Все пункты нижнего меню считаются экранами верхнего уровня
        setupActionBarWithNavController(navController, AppBarConfiguration(binding.navView.menu))
        binding.navView.setupWithNavController(navController)

        navController.addOnDestinationChangedListener(DestinationListener(this))

        binding.fab.setOnClickListener(ClickDispatcher(0, navHostFragment, this))
        // Inside with, this is the state object. observe ties updates to this activity's
        // lifecycle, so they stop after it is destroyed. The StartupCoroutine runs on
        // Dispatchers.IO in the activity's lifecycleScope and is cancelled on destroy.
        with(viewModel.state) {
            observe(this@MainActivity, Observer(SwitchFunction(this@MainActivity, 0)::invoke))

            lifecycleScope.launch(Dispatchers.IO, block = StartupCoroutine(this@MainActivity))
        }
    }

    /**
     * Returns the controller's result, which is false at a top-level destination where there is
     * nothing to pop.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.main_nav_host)
        return navController.navigateUp()
    }

    /**
     * Does nothing unless the FAB's layout params carry a HideBottomViewOnScrollBehavior. When
     * show is true slideUp is called, otherwise slideDown.
     */
    fun animateBottomView(show: Boolean) {
        val fab = binding.fab
        if (fab.layoutParams is CoordinatorLayout.LayoutParams) {
            val params = fab.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior
            if (behavior is HideBottomViewOnScrollBehavior<*>) {
                @Suppress("UNCHECKED_CAST")
                behavior as HideBottomViewOnScrollBehavior<View>
                if (show) behavior.slideUp(fab) else behavior.slideDown(fab)
            }
        }
    }

    /**
     * The FAB is moved first through animateBottomView, then the bar slides using its own
     * behavior. true slides both up into view, and false slides both down.
     */
    fun setBottomAppBarVisible(isVisible: Boolean){
        if (isVisible){
            animateBottomView(show = true)
            val bottomAppBar = binding.bottomAppBar
            bottomAppBar.behavior.slideUp(bottomAppBar)
        }
        else {
            animateBottomView(show = false)
            val bottomAppBar = binding.bottomAppBar
            bottomAppBar.behavior.slideDown(bottomAppBar)
        }
    }
}
