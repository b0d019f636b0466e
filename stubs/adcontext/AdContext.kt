// Stand-in for the CAS ad-mediation SDK (flat packages; not served): the context an integration-test ad is built with.
package adcontext

import android.content.Context
import com.velvovik.internal.mediation.MediationController

class AdContext(val context: Context, val unit: MediationController.AdUnit)
