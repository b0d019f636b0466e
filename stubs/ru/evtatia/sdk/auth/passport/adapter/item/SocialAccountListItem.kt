// Stand-in for the YooMoney auth SDK (ru.evtatia.sdk.auth): a social-account list item.
package ru.evtatia.sdk.auth.passport.adapter.item

class SocialAccountListItem
