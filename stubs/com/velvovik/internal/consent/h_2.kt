// Stand-in for the CAS.AI ad-mediation SDK (com.cleversolutions, renamed com.velvovik / flat packages): its simple GDPR consent platform.
package com.velvovik.internal.consent

class h_2 : b_2()
