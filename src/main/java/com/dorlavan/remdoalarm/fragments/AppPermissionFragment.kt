package com.dorlavan.remdoalarm.fragments

import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.navGraphViewModels
import app.permission.ContextHolder
import app.permission.PermissionManager
import com.dorlavan.remdoalarm.R
import permission.ui.PermissionViewModel
import permission.ui.PermissionsFragment

class AppPermissionFragment : PermissionsFragment() {

    /**
     * Scoped to nav_graph, so fragments in that graph share one instance. The factory is used
     * only when no screen of the graph has created it yet.
     */
    private val mViewModel: PermissionViewModel by navGraphViewModels(R.id.nav_graph) {
        viewModelFactory {
            initializer { PermissionViewModel(PermissionManager(ContextHolder(requireContext().applicationContext))) }
        }
    }

    override val viewModel: PermissionViewModel get() = mViewModel
}
