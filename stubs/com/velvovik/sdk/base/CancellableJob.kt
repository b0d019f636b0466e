// Stand-in for the CAS.AI ad-mediation SDK (com.cleversolutions, renamed com.velvovik / flat packages; not served): a cancellable background job.
package com.velvovik.sdk.base

interface CancellableJob {
    val isActive: Boolean
    fun cancel()
}
