// Stand-in for the CAS.AI ad-mediation SDK (com.cleversolutions, renamed com.velvovik / flat packages): a content sub-asset holding its mediation agent (e).
package com.velvovik.internal.content

class b_2(@JvmField val e: Any?)
