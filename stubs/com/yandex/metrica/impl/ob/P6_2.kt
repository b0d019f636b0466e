// Stand-in for the old Yandex Metrica SDK (com.yandex.metrica) that the checkout SDK bundles; it is not on the class path: a configuration job handler.
package com.yandex.metrica.impl.ob

interface P6_2
