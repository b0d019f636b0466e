// Stand-in for the YooMoney Auth SDK (ru.evtatia.sdk.auth): one account row of the account list.
package ru.evtatia.sdk.auth.api.account.select.adapter

class AccountItem
