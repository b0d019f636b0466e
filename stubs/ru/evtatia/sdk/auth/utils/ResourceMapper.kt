// Stand-in for the YooMoney Auth SDK (ru.evtatia.sdk.auth): maps errors to strings.
package ru.evtatia.sdk.auth.utils

interface ResourceMapper
