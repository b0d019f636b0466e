package com.dorlavan.remdoalarm.fragments

import androidx.navigation.navGraphViewModels
import com.dorlavan.remdoalarm.R
import permission.ui.PermissionViewModel
import permission.ui.PermissionsFragment

class AppPermissionFragment : PermissionsFragment() {

    /**
     * Scoped to nav_graph, so fragments in that graph share one instance.
     */
    private val mViewModel: PermissionViewModel by navGraphViewModels(R.id.nav_graph)

    override fun getViewModel(): PermissionViewModel = mViewModel
}
