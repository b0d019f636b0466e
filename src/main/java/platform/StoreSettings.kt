package platform

/**
 * The app store the app is published in; the about and feedback screens build store links from it.
 */
interface StoreSettings
