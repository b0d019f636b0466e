// Stand-in for the Sber ID auth SDK (not served): its web-view activity.
package sberid.sdk.auth.view.activity

import android.app.Activity

class WebViewActivity : Activity()
