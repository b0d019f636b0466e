// Stand-in for Glide (not served): the three-class key of its factory cache.
package app.keys

data class MultiClassKey(val first: Class<*>, val second: Class<*>, val third: Class<*>)
