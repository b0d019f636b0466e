package com.dorlavan.shared_lib.preference

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dorlavan.remdoalarm.R

/**
 * Store, share and web links used by the shared_lib about screen.
 */
object ApplicationUtil {

    /** Package whose store page the "rate" button opens: this app. */
    const val HISTORY_ACTIVITY_PACKAGE_NAME = "com.dorlavan.remdoalarm"

    private const val STORE_WEB = "https://play.google.com/store/apps/details?id="
    private const val DEVELOPER_PAGE = "http://play.google.com/store/search?q=pub:Acme Apps"
    private const val TRANSLATIONS_PAGE = "https://reminder-app.example/translate/"

    /**
     * Shares the store link of this app. With translate the text starts with the app name in the
     * user's language.
     */
    fun actionSend(context: Context, translate: Boolean = false) {
        val link = STORE_WEB + context.packageName
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
        intent.putExtra(Intent.EXTRA_TEXT, if (translate) context.getString(R.string.app_name) + "\n" + link else link)
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.tip_share_with))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** The store app's page of the package. */
    @Suppress("UNUSED_PARAMETER")
    fun appLink(context: Context, packageName: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))

    fun showTranslations(context: Context) = openLink(context, TRANSLATIONS_PAGE)

    fun showOurApplications(context: Context) = openLink(context, DEVELOPER_PAGE)

    private fun openLink(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
