/*
 * Shows a help screen for reminders that do not fire, with controls and an embedded help page. Two
 * buttons open the system battery-optimization and overlay-permission settings. A switch stores
 * the "need_permanent_notification" preference and either reschedules alarms or stops
 * PermanentService. A WebView loads a help page chosen by the device language. The switch reads
 * the same preference key that setPermanentService writes, so the saved state survives recreation.
 */
package com.dorlavan.remdoalarm.smallclass

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.dorlavan.remdoalarm.R
import com.dorlavan.remdoalarm.alarm.ReminderManager
import com.dorlavan.remdoalarm.alarm.receiver.PermanentService
import com.dorlavan.remdoalarm.databinding.FrNotWorkAlarmBinding
import com.dorlavan.shared_lib.ui.viewBindingByLazy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

class NotWorkAlarmFragment : Fragment(R.layout.fr_not_work_alarm) {

    /**
     * Built from requireView(), so it must first be accessed after the view exists, which holds in
     * onViewCreated and later callbacks.
     */
    val binding by viewBindingByLazy { FrNotWorkAlarmBinding.bind(requireView()) }

    companion object {

        /**
         * Help page loaded for every language except Russian. The next constant is the Russian
         * page.
         */
        const val THIS_URL = "https://reminder-app.example/notifications-not-working/"
        const val THIS_URL_RU = "https://reminder-app.example/notifications-not-working-ru/"

        /** Whether the permanent notification is switched on (ReminderManager keeps PermanentService then). */
        @JvmStatic
        fun isPermanentNotificationEnabled(context: Context): Boolean =
            PreferenceManager.getDefaultSharedPreferences(context).getBoolean("need_permanent_notification", false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding.webView.destroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both settings actions are available only from API 23, so older versions hide the buttons
        // instead of offering actions they cannot open.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.btnOptimization.setOnClickListener {
                startActivity(
                    Intent(
                        Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS
                    )
                )
            }

            binding.btnOnTop.setOnClickListener {
                startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION))
            }
        } else {
            binding.btnOptimization.visibility = View.GONE
            binding.btnOnTop.visibility = View.GONE
        }

        // The stored state is applied before the listener is attached, so restoring it does not
        // call setPermanentService.
        binding.switchPermanent.isChecked = isPermanentNotificationEnabled(requireContext())
        binding.switchPermanent.setOnCheckedChangeListener { _, isChecked -> setPermanentService(isChecked) }

        binding.webView.settings.javaScriptEnabled = true
        // Once a WebViewClient is set, links open inside this WebView rather than an external
        // browser. PageLoadClient also hides the progress bar.
        binding.webView.webViewClient = PageLoadClient()

        // Back steps through the WebView history while there is any. Both the down and up events
        // are consumed, but only ACTION_DOWN navigates, so one press goes back one page. With no
        // history, false lets the host handle Back.
        binding.webView.setOnKeyListener { view, i, keyEvent ->
            if (i == KeyEvent.KEYCODE_BACK) {
                if (binding.webView.canGoBack()) {
                    if (keyEvent.action == KeyEvent.ACTION_DOWN) binding.webView.goBack()
                    return@setOnKeyListener true
                }
            }

            false
        }

        // For example, "ru" loads the Russian page, while "en" or "uk" load the default one.
        if (Locale.getDefault().language == "ru") {
            binding.webView.loadUrl(THIS_URL_RU)
        } else {
            binding.webView.loadUrl(THIS_URL)
        }
    }

    inner class PageLoadClient : WebViewClient() {

        /**
         * Runs after every page load, including back navigation. Hiding an already hidden bar
         * changes nothing.
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            binding.progressBar.visibility = View.GONE
        }
    }

    /**
     * y is the new switch state. The preference is written first so that ReminderManager reads the
     * new value while rescheduling. apply() updates the in-memory preferences immediately. Turning
     * the switch off stops PermanentService directly.
     */
    fun setPermanentService(y: Boolean) {
        lifecycleScope.launch(Dispatchers.IO) {
            PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
                .putBoolean("need_permanent_notification", y).apply()

            if (y) {
                ReminderManager(requireContext()).rescheduleAlarms()
            } else {
                requireContext().stopService(Intent(requireContext(), PermanentService::class.java))
            }
        }
    }
}
