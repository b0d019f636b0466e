/*
 * Picks its behaviour by kind, and createIntent, parseResult and getSynchronousResult all branch
 * on the same value, so each kind's three steps stay paired. A launcher first asks
 * getSynchronousResult: a non-null answer is delivered at once, and otherwise createIntent builds
 * the request and parseResult later turns the returned code and Intent into the output. Inputs are
 * cast unchecked, so the wrong input type for a kind throws ClassCastException. Any kind outside 0
 * to 4 takes the final branches.
 */
package preferences

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.fragment.app.FragmentManager
import androidx.core.content.ContextCompat

/**
 * kind selects the contract: 0 is the notification ringtone picker (Uri in; Uri, Uri.EMPTY for
 * silent, or null out), 1 and 5 are intent sender requests, 2 requests several permissions, 3
 * requests one, and 4 passes an Intent through.
 */
class ActivityResultContract(val kind: Int) : androidx.activity.result.contract.ActivityResultContract<Any?, Any?>() {

    /**
     * Kind 1 and the final branch both wrap an IntentSenderRequest, but only kind 1 moves activity
     * options out of the fill-in intent.
     */
    override fun createIntent(context: Context, input: Any?): Intent {
        if (kind == 0) {
            val last = (input as Uri?)
            return Intent(RingtoneManager.ACTION_RINGTONE_PICKER).apply {
                putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, last)
                putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, true)
                putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true)
                putExtra(RingtoneManager.EXTRA_RINGTONE_DEFAULT_URI, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION)
            }
        }
        else if (kind == 1) {
            var request = input as IntentSenderRequest
            val intent = Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
            val fillInIntent = request.fillInIntent
            if (fillInIntent != null) {
                // A found options bundle is copied onto the outer intent and removed from the
                // fill-in intent, so it travels only on the outer intent.
                val options = fillInIntent.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE")
                if (options != null) {
                    intent.putExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE", options)
                    fillInIntent.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE")

                    // When the fill-in intent also carries this flag, the request is rebuilt with
                    // no fill-in intent, keeping its sender and flags.
                    if (fillInIntent.getBooleanExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", false)) {
                        request = IntentSenderRequest.Builder(request.intentSender)
                            .setFillInIntent(null).setFlags(request.flagsValues, request.flagsMask).build()
                    }
                }
            }
            return intent.putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", request)
                .also {
                    // Level 2 is Log.VERBOSE, so the intent is logged only when fragment verbose
                    // logging is on.
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Log.v("FragmentManager", "CreateIntent created the following intent: $it")
                    }
                }
        }
        else if (kind == 2) {
            return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input as Array<String>)
        }
        else if (kind == 3) {
            // A single permission is wrapped in a one-element array so kinds 2 and 3 share the
            // same request action.
            return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", arrayOf(input as String))
        }
        else if (kind == 4) {
            return input as Intent
        }
        else {
            val request = input as IntentSenderRequest
            return Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                .putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", request)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = if (kind == 0) {
        // Any result code other than RESULT_OK yields null; the silent entry (no picked URI) yields
        // Uri.EMPTY.
        if (resultCode == Activity.RESULT_OK)
            (if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
                intent?.getParcelableExtra<Uri>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
            else intent?.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, Uri::class.java)) ?: Uri.EMPTY else null
    }
    else if (kind == 1) {
        ActivityResult(resultCode, intent)
    }
    else if (kind == 2) {
        // A cancelled result or a null intent gives an empty map, as does a missing extra below.
        if (resultCode != Activity.RESULT_OK || intent == null) emptyMap<String, Boolean>() else {
            // Example: permissions [CAMERA, RECORD_AUDIO] with results [0, -1] give {CAMERA=true,
            // RECORD_AUDIO=false}. zip stops at the shorter array.
            intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS") ?.let { auth ->
                intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS") ?.let { res ->
                    auth.toList()
                        .zip(res.map { it == PackageManager.PERMISSION_GRANTED })
                        .toMap()
                }
            }?: emptyMap()
        }
    }
    else if (kind == 3) {
        intent ?.run {
            // True only when the result is OK and the grant array holds a granted entry; a null
            // intent or a missing array gives false.
            resultCode == Activity.RESULT_OK
                    && getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS") ?. contains(PackageManager.PERMISSION_GRANTED)
                ?: false
        } ?: false
    }
    else if (kind == 4) {
        ActivityResult(resultCode, intent)
    }
    else {
        ActivityResult(resultCode, intent)
    }

    /**
     * Kinds 0, 1, 4 and others defer to the base class, which returns null, so createIntent is
     * always launched for them.
     */
    override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<Any?>? {
        return if (kind == 0) {
            super.getSynchronousResult(context, input)
        }
        else if (kind == 1) {
            super.getSynchronousResult(context, input)
        }
        else if (kind == 2) {
            val last = input as Array<String>
            // An empty permission array answers at once with an empty map.
            if (last.isEmpty()) SynchronousResult(emptyMap<String, Boolean>()) else {
                // One permission not held sends the whole array through the request; if all are
                // held, each maps to true without launching.
                if (last.any { (ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED) }) null
                else SynchronousResult(last.associateWith { true } .toMap())
            }
        }
        else if (kind == 3) {
            val last = input as String
            // An already-held permission answers true at once; otherwise null makes the launcher
            // request it.
            if (ContextCompat.checkSelfPermission(context, last) == PackageManager.PERMISSION_GRANTED) {
                SynchronousResult(true)
            } else
                null
        }
        else if (kind == 4) {
            super.getSynchronousResult(context, input)
        }
        else {
            super.getSynchronousResult(context, input)
        }
    }
}
