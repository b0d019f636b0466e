/*
 * The About screen. On attach it builds two cached providers from the App component. While resumed
 * it adds a menu that opens the privacy policy link. After the view exists it gives each of four
 * rows an AboutClickListener with its own index.
 */
package com.dorlavan.preference

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import app.settings.AboutClickListener
import aboutbinding.FrAboutBinding
import api.PreferenceComponentProvider
import javax.inject.Provider
import providers.SwitchingProvider
import scope.ProviderCache
import util.ViewUtils

import com.dorlavan.remdoalarm.App
import com.dorlavan.remdoalarm.R
import com.dorlavan.shared_lib.ui.viewBindingByLazy

class AboutFragment: Fragment(R.layout.fragment_about), MenuProvider {
    lateinit var settingsProvider: Provider<Any>
    lateinit var analyticsProvider: Provider<Any>

    /**
     * binding binds to requireView(), so its first read must come after the view has been created,
     * or requireView throws.
     */
    val binding by viewBindingByLazy { FrAboutBinding.bind(requireView()) }

    /**
     * The application context is cast to PreferenceComponentProvider and then to App, so any other
     * Application class throws ClassCastException. Both providers are set only here and must not
     * be read before attach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = ((context.applicationContext as PreferenceComponentProvider) as App).component
        settingsProvider = ProviderCache.wrap(SwitchingProvider(component, 0))
        analyticsProvider = ProviderCache.wrap(SwitchingProvider(component, 1))
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.documents, menu)
    }

    /**
     * Any other item returns false so another provider can handle it. This item returns true even
     * when opening the link fails.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId != R.id.menu_privacy_policy_link) return false

        // startActivity throws when no app can handle ACTION_VIEW. runCatching catches that and
        // shows the error text over the root view instead of crashing.
        runCatching {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url_privacy_policy))))
        }
            .onFailure { ViewUtils.showMessage(binding.root, it.toString()) }

        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With viewLifecycleOwner and RESUMED, the menu is shown only while the view is resumed
        // and removed when it drops below, so it needs no manual removal.
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
        binding.run {
            // The rows share the same fragment and differ only in index: rate 0, reviews 1,
            // developer 2, share 3.
            rateApp.setOnClickListener(
                AboutClickListener(this@AboutFragment, 0)
            )
            reviews.setOnClickListener(
                AboutClickListener(this@AboutFragment, 1)
            )
            developer.setOnClickListener(
                AboutClickListener(this@AboutFragment, 2)
            )
            shareApp.setOnClickListener(
                AboutClickListener(this@AboutFragment, 3)
            )
        }
    }

}
