// Stand-in for Firebase Crashlytics (renamed packages app.settings / app.settingsmodel / app.storage ...; not served): the install ids.
package app.settingsmodel

class InstallInfo(val instanceId: String)
