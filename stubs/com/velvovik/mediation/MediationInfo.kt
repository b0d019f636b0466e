// Stand-in for the CAS.AI ad-mediation SDK (com.cleversolutions, renamed com.velvovik; not served): the mediation settings of one network unit.
package com.velvovik.mediation

class MediationInfo
