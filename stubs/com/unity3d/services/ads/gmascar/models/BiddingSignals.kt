// Stand-in for the Unity Ads SDK (com.unity3d): the bidding signals a bidding manager receives.
package com.unity3d.services.ads.gmascar.models

class BiddingSignals
