/*
 * Hosts the main screen: a ViewPager2 of category pages with a matching TabLayout, an options
 * menu, and a permission banner. onViewCreated injects the view-model factories before any view
 * model is read, then wires the menu observers and the permission list. Next it builds the tab
 * border drawable and attaches the pager, tabs and mediator. Last, it loads the categories into
 * tabs.
 */
package com.dorlavan.remdoalarm.fragments

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewStub
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.navigation.navGraphViewModels
import app.category.Category
import app.category.CategoryRepository
import app.home.actions.HomeCallbacks
import app.home.actions.HomeStateObserver
import app.home.actions.HomeViewBinder
import app.payment2.MapViewModelFactory
import app.reminder.callbacks.SwitchFunction
import app.runner.TaskRunner
import callbacks.MainViewModel
import com.google.android.material.tabs.TabLayoutMediator
import com.dorlavan.remdoalarm.R
import com.dorlavan.remdoalarm.databinding.FrMainBinding
import app.settings.FeedbackDialogFragment
import fragmentsupport.TabAdapter
import homemenu.HomeMenuViewModel
import homemenu.HomeMenuViewModelFactory
import injection.appComponent
import javax.inject.Inject
import mapping.StateMapper
import pager.PageChangeHandler
import permission.ui.PermissionViewModel
import tabs.TabConfigurator
import theme.ThemeTintHelper.accentColor
import com.dorlavan.shared_lib.ui.viewBindingByLazy

class HomeFragment : Fragment(R.layout.fr_main), MenuProvider {

    lateinit var tabAdapter: TabAdapter
    lateinit var strokeState: Drawable.ConstantState

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var menuViewModelFactory: HomeMenuViewModelFactory

    var tabs: List<Category> = emptyList()

    val binding by viewBindingByLazy { HomeViewBinder(this, 1)() as FrMainBinding }

    /**
     * Scoped to nav_graph, so this shares one instance with AppPermissionFragment. The factory is
     * read only when the view model is first created, which has to come after injection.
     */
    private val mViewModel: PermissionViewModel by navGraphViewModels(R.id.nav_graph) { viewModelFactory }
    private val menuViewModel: HomeMenuViewModel by viewModels { menuViewModelFactory }
    val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Returns true only for feedback and share; any other item returns false so other menu
     * providers can handle it.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        val itemId = menuItem.itemId
        if (itemId == R.id.action_feedback) {
            FeedbackDialogFragment().show(parentFragmentManager, null)
            return true
        }
        if (itemId == R.id.action_share) {
            val viewModel = menuViewModel
            viewModel.actionLauncher.launch(requireActivity(), viewModel.actionInput)
            return true
        }
        return false
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.home, menu)
        // Observers tied to this fragment are cleared first, so a repeat call of onCreateMenu does
        // not leave an observer acting on an older menu. The viewLifecycleOwner observer added in
        // onViewCreated is not removed by this call.
        menuViewModel.menuState.removeObservers(this)
        menuViewModel.menuState.observe(this, Observer { SwitchFunction(menu, 4)(it) })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The menu is shown only while the view is resumed and is dropped with the view lifecycle.
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
        appComponent().inject(this)

        val viewModel = menuViewModel
        // The launcher is registered here, so it is ready before onMenuItemSelected launches it
        // for the share action.
        viewModel.actionLauncher.register(lifecycle, requireActivity().activityResultRegistry)
        viewModel.menuState.observe(viewLifecycleOwner, Observer(HomeStateObserver(this, 0)))
        viewModel.events.observe(viewLifecycleOwner, Observer(HomeStateObserver(this, 1)))

        // The banner gets its click listener only when the stub is inflated.
        binding.permissionStub.setOnInflateListener { _, banner -> banner.setOnClickListener { HomeViewBinder(this, 0)() } }
        mViewModel.setPermissions(listOf("NotificationPermission", "AlarmPermission", "BatteryPermission"))
        mViewModel.permissionListLiveData.map(StateMapper(10))
            .observe(viewLifecycleOwner, Observer { HomeCallbacks(this, 0)(it) })

        // Tab border drawable, stroked 1dp with the accent color
        val drawable = ResourcesCompat.getDrawable(view.context.resources, R.drawable.tab_us_border, null) as GradientDrawable
        // 1dp in pixels, truncated: a density of 2.75 gives 2.
        val strokeWidth = (1 * Resources.getSystem().displayMetrics.density).toInt()
        drawable.setStroke(strokeWidth, accentColor(view.context))
        // The !! throws if the drawable provides no constant state.
        strokeState = drawable.constantState!!

        tabAdapter = TabAdapter(this, this)
        binding.viewPager.adapter = tabAdapter
        binding.tabLayout.setupViewPager(binding.viewPager)
        TabLayoutMediator(binding.tabLayout, binding.viewPager, TabConfigurator(this, 15)).attach()
        binding.viewPager.registerOnPageChangeCallback(PageChangeHandler(this, 1))

        tabs = CategoryRepository(requireContext()).getCategories()
        // tabs is replaced after the adapter is attached, so the adapter is notified to requery
        // its data.
        tabAdapter.notifyDataSetChanged()
        // Posted so the task runs after the tab layout's pending layout pass.
        binding.tabLayout.post(TaskRunner(this, 8))
    }
}
