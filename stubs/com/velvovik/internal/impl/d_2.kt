// Stand-in for the CAS.AI ad-mediation SDK (com.cleversolutions, renamed com.velvovik / flat packages): a selectable view of its integration page (TaskRunner kind 27 selects it).
package com.velvovik.internal.impl

import android.content.Context
import android.view.View

class d_2(context: Context) : View(context)
