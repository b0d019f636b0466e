/*
 * Acts both as the click listener that starts a document request and as the callback that receives
 * the chosen document, with requestCode choosing the branch in each role. For a backup, the
 * database is closed and its file is copied to the chosen location. For a restore, the picked
 * file's name must start with a fixed prefix before the database is closed and overwritten, and
 * the fragment is then told through onDatabaseRestored. A successful copy shows a toast and logs
 * an analytics event; a failed copy shows nothing.
 */
package app.settings

import analytics.AnalyticsTracker
import android.app.Activity
import android.content.ContentResolver
import android.net.Uri
import android.content.Intent
import android.database.Cursor
import android.provider.OpenableColumns
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.decoding.AbstractDecoder
import com.dorlavan.remdoalarm.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class BackupResultHandler(val fragment: BackupPreferenceFragment, val requestCode: Int)
	: ActivityResultCallback<Any?>, androidx.preference.Preference.OnPreferenceClickListener {
	override fun onActivityResult(result: Any?) {
		when(requestCode) {
			REQUEST_BACKUP -> {
				result as ActivityResult
				// A cancelled picker returns here, before the database is closed.
				if (result.resultCode != Activity.RESULT_OK) return
				
				result.data!!.let { data ->
					val url = data.data ?: return
					val ctx = fragment.requireContext()
					fragment.closeDatabase()
					val dest = ctx.getDatabasePath("remdoalarm.db")
					// copyUri takes the source before the destination, as the restore branch at
					// the mirrored call shows; only a true result reports success.
					if(AbstractDecoder.copyUri(fragment.requireContext(), Uri.fromFile(dest), url)) {
						Toast.makeText(fragment.requireContext(), R.string.backup_created, Toast.LENGTH_SHORT)
							.show()
						
						(fragment.analytic.get() as AnalyticsTracker).logEvent("Настройки", "Создание резервной копии БД")
					}
				}
			}
			else -> {
				result as ActivityResult
				if (result.resultCode != Activity.RESULT_OK) return
				
				result.data!!.let { data ->
					val url = data.data ?: return
					val ctx = fragment.requireContext()
					val dest = ctx.getDatabasePath("remdoalarm.db")
					
					// Only content URIs are queried for their display name; any other scheme falls
					// back to the last segment of the URI path.
					val cursor: Cursor? = when {
						url.scheme == ContentResolver.SCHEME_CONTENT -> {
							fragment.requireContext().contentResolver.query(url, null, null, null, null)
						}
						else -> null
					}
					
					val filename: String? = when {
						cursor == null -> {
							// For example, the path "/dir/remdoalarm_x.backup" gives
							// "remdoalarm_x.backup"; a path with no '/' gives null.
							url.path!!.lastIndexOf('/').takeIf {
								it != -1
							}?.let {
								url.path!!.substring(it + 1)
							}
						}
						else -> {
							// use closes the cursor; an empty cursor falls back to the whole path,
							// which then has to start with the prefix itself.
							cursor.use { c ->
								if (c.moveToFirst()) {
									val columnIndex = c.getColumnIndex(OpenableColumns.DISPLAY_NAME)
									c.getString(columnIndex)
								} else url.path
							}
						}
					}
					if (!filename!!.startsWith("remdoalarm_")) {
						Toast.makeText(fragment.requireContext(),
							String.format(fragment.getString(R.string.backup_is_not_valid),
							String.format("'%s'", "remdoalarm_")
						),
							Toast.LENGTH_SHORT).show()
						return
					}
					
					fragment.closeDatabase()
					if(AbstractDecoder.copyUri(fragment.requireContext(), url, Uri.fromFile(dest))) {
						// The fragment is notified before the toast, and only when the copy
						// succeeded.
						fragment.onDatabaseRestored()
						Toast.makeText(fragment.requireContext(), R.string.backup_restored, Toast.LENGTH_SHORT).show()
						
						(fragment.analytic.get() as AnalyticsTracker).logEvent("Настройки", "Восстановление резервной копии БД")
					}
				}
			}
		}
	}
	
	override fun onPreferenceClick(preference: androidx.preference.Preference): Boolean {
		when(requestCode) {
			BackupPreferenceFragment.REQUEST_CREATE_BACKUP -> {
				fragment.backupLauncher.launch(Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
					addCategory(Intent.CATEGORY_OPENABLE)
					type = "application/*"
					// The suggested name is the prefix, a local timestamp in yyyy-MM-dd_HHmmss
					// form and ".backup", so restore's prefix check accepts it.
					putExtra(Intent.EXTRA_TITLE, "remdoalarm_" + SimpleDateFormat(
						"yyyy-MM-dd_HHmmss",
						Locale.getDefault()).format(Calendar.getInstance().time) + ".backup")
				})
			}
			else -> {
				fragment.restoreLauncher.launch(Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
					addCategory(Intent.CATEGORY_OPENABLE)
					type = "application/*"
				})
			}
		}
		// Returning false leaves the click unhandled, so the preference's default click handling
		// still runs after the launch.
		return false
	}
	
	companion object {
		/**
		 * Callback codes: 0 selects the backup branch, and any other value selects restore.
		 */
		const val REQUEST_BACKUP = 0
		const val REQUEST_RESTORE = 1
	}
}
