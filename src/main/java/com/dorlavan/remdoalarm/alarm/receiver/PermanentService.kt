/*
 * Keeps a foreground service running with a minimal-importance notification, and listens for the
 * charger being plugged in while the service is alive. onCreate registers UpdateAlarmReceiver and
 * onDestroy unregisters it, so the listening window matches the service's lifetime. onStartCommand
 * creates the notification channel on Android O and later, then promotes the service to the
 * foreground with a notification that opens MainActivity when tapped.
 */
package com.dorlavan.remdoalarm.alarm.receiver

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.dorlavan.remdoalarm.MainActivity
import com.dorlavan.remdoalarm.R
import app.notification.ReminderNotifier

class PermanentService : Service() {

    /**
     * Held as a field so that the same instance registered in onCreate is the one unregistered in
     * onDestroy.
     */
    private val alarmReceiver = UpdateAlarmReceiver()

    /**
     * The service is only started, never bound, so binding is refused by returning null.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()

        registerReceiver(alarmReceiver, IntentFilter(Intent.ACTION_POWER_CONNECTED))
    }

    override fun onDestroy() {
        super.onDestroy()

        unregisterReceiver(alarmReceiver)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        with(ReminderNotifier(this)) {
            val jobChannel = "channel_permanent_job"

            // Notification channels exist only from API 26. On each start the same id is created
            // again, which the platform accepts without error.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(
                    NotificationChannel(
                        jobChannel,
                        getString(R.string.permanent_job),
                        NotificationManager.IMPORTANCE_NONE
                    )
                )
            }

            val reminderIntent = Intent(
                this,
                MainActivity::class.java
            )

            // Request code 10 identifies this PendingIntent. From Android 12 a mutability flag is
            // required, so FLAG_IMMUTABLE is passed there and 0 on older versions.
            val pendingIntent = PendingIntent.getActivity(
                this,
                10,
                reminderIntent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0
            )

            // Id 100 is reused on every start, so repeated starts replace the notification instead
            // of adding more.
            startForeground(
                100, NotificationCompat.Builder(
                    this,
                    jobChannel
                )
                    .setWhen(System.currentTimeMillis())
                    .setAutoCancel(true)
                    .setOngoing(false)
                    .setContentTitle(getString(R.string.permanent_job))
                    .setContentIntent(pendingIntent)
                    .setPriority(NotificationCompat.PRIORITY_MIN)
                    .setSmallIcon(R.drawable.ic_notification)
                    .build()
            )


        }

        // START_STICKY makes the system recreate the service after killing it, calling
        // onStartCommand with a null intent, which this method never reads.
        return START_STICKY
    }
}
