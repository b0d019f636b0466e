// Stand-in for the CAS.AI ad-mediation SDK (com.cleversolutions, renamed com.velvovik; not served): a bid response.
package com.velvovik.mediation.bidding

class BidResponse(val status: Int, val price: Double)
