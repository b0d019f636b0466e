// Stand-in for the YooMoney Auth SDK (ru.evtatia.sdk.auth): the enrollment API.
package ru.evtatia.sdk.auth.api.enrollment

interface EnrollmentRepository
