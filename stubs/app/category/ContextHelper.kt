// Stand-in for the checkout SDK (YooKassa-style, not served) pieces app.category.ServiceProvider builds; only what it calls.
package app.category

import android.content.Context

class ContextHelper(val context: Context)
