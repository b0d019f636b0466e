// Stand-in for Firebase Crashlytics (renamed packages app.settings / app.settingsmodel / app.storage ...; not served): the settings cache file.
package app.storage

class CachedFile(val file: java.io.File)
