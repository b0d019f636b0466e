// Stand-in for a bundled SDK's resizable view (TaskRunner kind 10 re-lays it out).
package widget

import android.content.Context
import android.view.View

class ResizableView(context: Context) : View(context)
