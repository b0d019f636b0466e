// Stand-in for the YooMoney Auth SDK (ru.evtatia.sdk.auth): its analytics logger.
package ru.evtatia.sdk.auth.analytics

interface AnalyticsLogger
