// Stand-in for the checkout SDK (YooKassa-style, not served) pieces app.category.ServiceProvider builds; only what it calls.
package ru.evtatia.sdk.kassa.payments.errorFormatter

import android.content.Context

class a_2(val context: Context)
