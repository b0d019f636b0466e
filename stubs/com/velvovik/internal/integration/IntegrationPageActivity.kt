// Stand-in for the CAS ad-mediation SDK (renamed com.velvovik; not served): the integration test page activity.
package com.velvovik.internal.integration

import android.app.Activity

class IntegrationPageActivity : Activity()
