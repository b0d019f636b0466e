// Stand-in for the YooMoney Auth SDK (ru.evtatia.sdk.auth): maps auth processes to screens.
package ru.evtatia.sdk.auth.router

interface ProcessMapper
