/*
 * Base for settings screens that offer database backup and restore. Two activity-result launchers
 * send their results to BackupResultHandler, and the create and restore preferences get
 * BackupResultHandler click listeners that start those launchers. Subclasses say how the database
 * is closed and what happens after a restore.
 */
package app.settings

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.preference.Preference
import com.dorlavan.remdoalarm.R
import preferences.ActivityResultContract

abstract class BackupPreferenceFragment: SettingsBaseFragment() {
	/** Closes the database and returns its file name. */
	abstract fun closeDatabase(): String

	/** The prefix every backup file name starts with. */
	abstract fun keyPrefix(): String

	/**
	 * Registering in property initializers happens during construction, which is before the
	 * fragment is created, as registerForActivityResult requires.
	 */
	val backupLauncher: ActivityResultLauncher<Any?> = registerForActivityResult(ActivityResultContract(4), BackupResultHandler(this, BackupResultHandler.REQUEST_BACKUP))
	val restoreLauncher: ActivityResultLauncher<Any?> = registerForActivityResult(ActivityResultContract(4), BackupResultHandler(this, BackupResultHandler.REQUEST_RESTORE))
	
	override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
		super.onCreatePreferences(savedInstanceState, rootKey)
		
		// The click listeners use codes 2 and 3, unlike the launcher callbacks, which use
		// BackupResultHandler's 0 and 1; a preference missing from the screen simply gets no
		// listener.
		findPreference<Preference>(getString(R.string.pref_name_database_backup_create))?.onPreferenceClickListener = BackupResultHandler(this, REQUEST_CREATE_BACKUP)
		findPreference<Preference>(getString(R.string.pref_name_database_backup_restore))?.onPreferenceClickListener = BackupResultHandler(this, REQUEST_RESTORE_BACKUP)
	}
	
	abstract fun onDatabaseRestored()

	companion object {
		const val REQUEST_CREATE_BACKUP = 2
		const val REQUEST_RESTORE_BACKUP = 3
	}
}
