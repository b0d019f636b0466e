// Stand-in for the old Yandex Metrica SDK (com.yandex.metrica) that the checkout SDK bundles; it is not on the class path: the configuration job dispatcher (a = run a handler with extras and a completion callback).
package com.yandex.metrica.impl.ob

import android.os.Bundle

class J6_2 {
    fun a(handler: P6_2, extras: Bundle?, callback: Any) {}
}
