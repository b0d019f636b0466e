/*
 * Shows a list of categories in a RecyclerView with a save item in the app bar menu. onViewCreated
 * sets viewModelFactory before PaymentViewModel is first read. It then wires the adapter's
 * callbacks and touch helper and observes two slices of the view model's state, and onCreateMenu
 * observes a third slice. Each slice is viewModel.state mapped by a StateSelector and passed
 * through distinctUntilChanged, so its observer runs only when that slice changes. Saving checks
 * the adapter's visible items for repeated names before handing them to InitialLoad.
 */
package com.dorlavan.remdoalarm.category

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.view.MenuProvider
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import categories.CategoryFragmentProviders
import app.payment.CategoryObserver
import app.payment.InitialLoad
import app.payment.ItemAdapter
import categories.ItemCallback
import app.payment.ObserverDelegate
import app.payment.PaymentViewModel
import app.payment.paymentServiceFactory
import app.payment2.MapViewModelFactory
import com.dorlavan.remdoalarm.R
import com.dorlavan.remdoalarm.databinding.FrCategoryListBinding
import di.ServiceLocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.category.ServiceProvider
import selectors.StateSelector
import com.dorlavan.shared_lib.ui.viewBindingByLazy
import javax.inject.Provider

class CategoryFragment() : Fragment(R.layout.fragment_category), MenuProvider {
    /**
     * Set when the menu is inflated and null before that.
     */
    var saveMenuItem: MenuItem? = null
    var viewModelFactory: MapViewModelFactory? = null
    /**
     * Keeps the LiveData that the menu observes, so that when the menu is created again the old
     * observers can be removed before new ones are added.
     */
    private var saveStateLiveData: LiveData<*>? = null
    val adapter = ItemAdapter()
    private val binding: FrCategoryListBinding by viewBindingByLazy { CategoryFragmentProviders(this, 0)() as FrCategoryListBinding }
    private val viewModel: PaymentViewModel by viewModels { CategoryFragmentProviders(this, 1)() as ViewModelProvider.Factory }

    override fun onMenuClosed(menu: Menu) {
    }

    override fun onPrepareMenu(menu: Menu) {
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.save) {
            // Hide the keyboard before saving
            val window = requireActivity().window
            val currentFocus = window.currentFocus
            // With no focused view there is nothing to hide the keyboard from, so this step is
            // skipped.
            if (currentFocus != null) {
                WindowInsetsControllerCompat(window, currentFocus).hide(WindowInsetsCompat.Type.ime())
            }

            // Refuse to save when two categories share a name
            val names = ArrayList<String>()
            // Names are compared exactly. For example, with names A, B, A the third item finds A
            // already listed, so a toast is shown and true is returned without launching the save.
            for (category in adapter.visibleItems) {
                if (!names.contains(category.name)) {
                    names.add(category.name)
                    continue
                }
                val context = requireContext()
                Toast.makeText(context, context.getString(R.string.category_exists), Toast.LENGTH_SHORT).show()
                return true
            }

            // Runs on the IO dispatcher in viewModelScope, so the work continues after this
            // fragment's view is gone and is cancelled only when the view model is cleared.
            viewModel.viewModelScope.launch(Dispatchers.IO) { InitialLoad(viewModel, adapter.visibleItems)() }
            return true
        }
        // Other menu items are left for other providers to handle.
        return false
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.category, menu)
        saveMenuItem = menu.findItem(R.id.save)
        // On a second inflation this drops the earlier slice's observers for this view lifecycle,
        // so updates are not delivered twice.
        saveStateLiveData?.removeObservers(viewLifecycleOwner)
        val liveData = viewModel.state.map(StateSelector(3)).distinctUntilChanged()
        saveStateLiveData = liveData
        liveData.observe(viewLifecycleOwner, ObserverDelegate(CategoryObserver(this, 2), 0))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = view.context
        viewModelFactory = MapViewModelFactory(mutableMapOf(PaymentViewModel::class.java to paymentServiceFactory(ServiceProvider(ServiceLocator.from(context), 0), 0) as Provider<ViewModel>))
        // Because of the RESUMED state and viewLifecycleOwner, the menu exists only while the view
        // is resumed and is removed together with the view.
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
        adapter.itemCallback = ItemCallback(this)
        adapter.moveCallback = ItemCallback(this)
        val recyclerView = binding.recyclerView
        recyclerView.adapter = adapter
        adapter.touchHelper.attachToRecyclerView(recyclerView)

        // Selectors 1 and 2 feed CategoryObserver cases 0 and 1. Selector 3 is observed in
        // onCreateMenu instead.
        viewModel.state.map(StateSelector(1)).distinctUntilChanged().observe(viewLifecycleOwner, ObserverDelegate(CategoryObserver(this, 0), 0))
        viewModel.state.map(StateSelector(2)).distinctUntilChanged().observe(viewLifecycleOwner, ObserverDelegate(CategoryObserver(this, 1), 0))
    }
}
