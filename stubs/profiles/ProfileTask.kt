// Stand-in for androidx.profileinstaller's delayed write task (ProfileInstallerInitializer's
// private writeInBackground, R8-merged as ProfileTask(context, 0)); it runs the public
// ProfileInstaller.writeProfile.
package profiles

import android.content.Context
import androidx.profileinstaller.ProfileInstaller

class ProfileTask(val context: Context, val kind: Int) : Runnable {
    override fun run() {
        ProfileInstaller.writeProfile(context)
    }
}
