// Stand-in for the myTarget ads SDK (com.my.target): a stats sender whose task com.velvovik.internal.content.ContentDispatchTask runs.
package com.my.target

import java.util.HashMap

class k1_2 {
    companion object {
        @JvmStatic
        fun b(target: k1_2, it: HashMap<*, *>) {}
    }
}
