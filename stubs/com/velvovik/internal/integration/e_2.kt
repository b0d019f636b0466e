// Stand-in for the CAS ad-mediation SDK (renamed com.velvovik; not served): the integration page's holder of its activity.
package com.velvovik.internal.integration

import android.app.Activity

class e_2(val activity: Activity?)
