// Stand-in for the YooMoney Auth SDK (ru.evtatia.sdk.auth): the auth screens' router.
package ru.evtatia.sdk.auth.router

interface Router
