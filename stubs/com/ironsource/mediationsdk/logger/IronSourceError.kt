// Stand-in for the ironSource SDK (com.ironsource): IronSourceError.
package com.ironsource.mediationsdk.logger

class IronSourceError(val errorCode: Int, val errorMessage: String?)
