// Stand-in for the checkout SDK (YooKassa-style, not served) pieces app.category.ServiceProvider builds; only what it calls.
package app.network

import android.content.Context

class NetworkMonitor(val context: Context)
