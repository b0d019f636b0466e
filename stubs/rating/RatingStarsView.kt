// Stand-in for the myTarget ads SDK (com.my.target): its star-rating view (TaskRunner kind 12 draws the stars bitmap).
package rating

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Path
import android.view.View

class RatingStarsView(context: Context) : View(context) {
    var starSize: Int = 0
    var starSpacing: Float = 0f
    var avgStar: Float = 0f
    var bitmap: Bitmap? = null
    var needsRedraw: Boolean = false

    fun createStarsPath(radius: Int, startX: Int, count: Int): Path = Path()

    companion object {
        @JvmField val paint = Paint()
    }
}
