// Stand-in for the checkout SDK (YooKassa-style, not served) pieces app.category.ServiceProvider builds; only what it calls.
package app.profile

import android.content.Context

class ProfileStore(val context: Context)
