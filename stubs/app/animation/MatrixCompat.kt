// Stand-in for androidx.transition's ViewUtils matrix calls (internal to androidx.transition; the
// platform View API of API 29 does the work).
package app.animation

import android.graphics.Matrix
import android.view.View

object MatrixCompat {
    @JvmStatic
    fun setLocalMatrix(view: View, matrix: Matrix) {
        view.transformMatrixToLocal(matrix)
    }

    @JvmStatic
    fun setTransformMatrix(view: View, matrix: Matrix) {
        view.transformMatrixToGlobal(matrix)
    }
}
