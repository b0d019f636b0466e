// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments): the unbind-card screen (f = its lazily created March store).
package ru.evtatia.sdk.kassa.payments.unbind

class z_2(@JvmField val f: Lazy<Any?>)
