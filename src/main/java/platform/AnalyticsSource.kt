package platform

/** The analytics object the settings screens get from the app's component, under this name. */
typealias AnalyticsSource = analytics.AnalyticsTracker
