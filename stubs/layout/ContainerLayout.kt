// Stand-in for DivKit (Yandex div layouts, packages renamed by R8; not served): a container layout its views are added to.
package layout

import android.view.View

interface ContainerLayout {
    fun addView(view: View)
}
