// Stand-in for the checkout SDK (YooKassa-style, not served) pieces app.category.ServiceProvider builds; only what it calls.
package app.storage

import android.content.Context

class Storage(val context: Context)
