/*
 * Provides an About screen whose actions are mostly handed to ApplicationUtil. An options menu
 * holds a privacy-policy item that opens a link from resources. Four buttons share the app, open
 * the store page for a package-name constant, show translations and list other applications. Each
 * button passes the clicked view's context.
 */
package com.dorlavan.shared_lib.preference

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import com.dorlavan.remdoalarm.R
import com.dorlavan.shared_lib.databinding.FrAboutBinding
import com.dorlavan.shared_lib.ui.viewBindingByLazy

class AboutFragment : Fragment(R.layout.fr_about) {

    val binding by viewBindingByLazy { FrAboutBinding.bind(requireView()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu would never be invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_about, menu)
    }

    /**
     * Returning true marks the privacy item as handled. Any other item falls through to the
     * default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_privacyPolicy -> {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(getString(R.string.link_privacy_policy))
                    )
                )
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnShare.setOnClickListener {
            ApplicationUtil.actionSend(it.context, translate = true)
        }

        // ApplicationUtil.appLink builds the Intent from the package-name constant, and this
        // fragment starts it.
        binding.btnPlayMarket.setOnClickListener {
            startActivity(
                ApplicationUtil.appLink(
                    it.context,
                    ApplicationUtil.HISTORY_ACTIVITY_PACKAGE_NAME
                )
            )
        }

        binding.btnTranslate.setOnClickListener {
            ApplicationUtil.showTranslations(it.context)
        }

        binding.btnOurApp.setOnClickListener {
            ApplicationUtil.showOurApplications(it.context)
        }
    }
}
