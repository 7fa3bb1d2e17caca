/*
 * Turns each incoming Firebase message into a system notification. onMessageReceived picks a
 * route: users who are not logged in, and messages without a data payload, get a plain
 * notification that opens BootstrapActivity. Data messages get a back stack of MainActivity, plus
 * DetailTaskActivity for type "objective", and post a PushNotificationEvent on RxBus.
 * buildNotification applies a big-picture style when an image downloads and a big-text style
 * otherwise, then sendNotification posts it. One number from generateUniqueId serves as the
 * notification id, the channel id and the PendingIntent request code.
 */
package co.norrilin.performance.receiver

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.support.v4.app.NotificationCompat
import android.support.v4.app.TaskStackBuilder
import android.support.v4.content.ContextCompat
import android.text.TextUtils

import co.norrilin.performance.R
import co.norrilin.performance.event.PushNotificationEvent
import co.norrilin.performance.ui.BootstrapActivity
import co.norrilin.performance.ui.main.MainActivity
import co.norrilin.performance.ui.task.DetailTaskActivity
import co.norrilin.performance.util.PrefShareUtil
import co.norrilin.performance.util.RxBus

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Custom [FirebaseMessagingService] which will receive the notification message and send it
 * to our application.
 */

class FcmMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage?) {
        // Computed once so the notification, its channel and its PendingIntent share the same
        // number.
        val notifier = generateUniqueId()

        // Fallback path: the title is the message sender and the content is the notification body,
        // each empty when absent.
        if (!PrefShareUtil.isLogin() || remoteMessage == null || remoteMessage.data == null || remoteMessage.data.isEmpty()) {
            val title = remoteMessage?.from ?: ""
            val content = remoteMessage?.notification?.body ?: ""
            val pendingIntentStart = PendingIntent.getActivity(this, 0,
                    Intent(this, BootstrapActivity::class.java), 0)
            buildNotification(title, content, pendingIntentStart, notifier, null)
            return
        }

        val type = remoteMessage.data["type"]
        val id = remoteMessage.data["id"]
        val title = remoteMessage.data["title"]
        val content = remoteMessage.data["message"]
        val imageUrl = remoteMessage.data["image_url"]

        val stackBuilder: TaskStackBuilder = TaskStackBuilder.create(this)
        val homeIntent = MainActivity.newIntent(this, 2, true)
        var intent: Intent? = null

        // The detail screen is added only when both type and message are non-blank. For
        // "objective" the id is parsed with toInt, so a missing or non-numeric id throws here.
        if (!type.isNullOrBlank() && !content.isNullOrBlank()) {
            when (type) {
                "objective" -> intent = DetailTaskActivity.newIntent(this, id!!.toInt(), "notification", "notification")
            }
        }
        // The home intent goes first so that pressing back from the detail screen lands on
        // MainActivity.
        stackBuilder.addNextIntent(homeIntent)
        if (intent != null) stackBuilder.addNextIntent(intent)
        // Using notifier as the request code keeps each notification's PendingIntent distinct.
        // FLAG_UPDATE_CURRENT replaces the extras when a matching one already exists.
        val builder = stackBuilder.getPendingIntent(notifier, PendingIntent.FLAG_UPDATE_CURRENT)
        // A missing title falls back to the app name, and a missing message falls back to empty
        // text.
        buildNotification(title ?: getString(R.string.app_name), content ?: "", builder, notifier, imageUrl)
        // Sent only on the logged-in data path, after the notification has been posted.
        RxBus.default.send(PushNotificationEvent())
    }

    private fun buildNotification(title: String, content: String, pendingIntent: PendingIntent?, notifier: Int, imageUrl: String?) {
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // The channel id is the notifier number as a string, matching the channel that
        // sendNotification creates.
        val builder = NotificationCompat.Builder(this, "" + notifier)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(R.drawable.ic_notif)
                .setColor(ContextCompat.getColor(this, R.color.colorAccent))
                .setTicker(resources.getString(R.string.app_name) + ": " + content)
                .setAutoCancel(true)
                .setSound(soundUri)
                .setOnlyAlertOnce(true)
                .setPriority(Notification.PRIORITY_MAX)
                .setDefaults(Notification.DEFAULT_LIGHTS or Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)

        builder.setContentIntent(pendingIntent)

        var bitmap: Bitmap? = null

        // The image is fetched synchronously, so posting waits for the download, which can take up
        // to the 30-second connect and read timeouts.
        if (!TextUtils.isEmpty(imageUrl)) {
            bitmap = getBitmapFromUrlSync(imageUrl!!)
        }
        // The bitmap is null when there is no URL, when the download failed, or when the bytes did
        // not decode.
        if (bitmap != null) {
            val s = NotificationCompat.BigPictureStyle()
            s.bigPicture(bitmap)
            s.setBigContentTitle(title)
            s.setSummaryText(content)
            builder.setStyle(s)
        } else {
            val bigText = NotificationCompat.BigTextStyle()
                    .setBigContentTitle(title).bigText(content)
            builder.setStyle(bigText)
        }
        sendNotification(builder, notifier)
    }

    private fun sendNotification(builder: NotificationCompat.Builder, notifier: Int) {
        val mNotificationManager: NotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // From Android O a notification shows only on a channel that exists: the builder's channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            // Every notification creates its own high-importance channel named after the app.
            mNotificationManager.createNotificationChannel(NotificationChannel("" + notifier, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH))
        mNotificationManager.notify(notifier, builder.build())
    }

    private fun generateUniqueId(): Int {
        // toInt keeps only the low 32 bits of the millisecond clock, and negative results are
        // flipped; for example, -5 becomes 5. Int.MIN_VALUE stays negative because its negation
        // overflows. Two messages in the same millisecond get the same id, so the second replaces
        // the first.
        var id = System.currentTimeMillis().toInt()
        if (id < 0) id *= -1
        return id
    }

    private fun getBitmapFromUrlSync(strURL: String): Bitmap? {
        try {
            val url = URL(strURL)
            val connection = url.openConnection() as HttpURLConnection
            connection.connectTimeout = 30000
            connection.readTimeout = 30000
            connection.instanceFollowRedirects = true
            connection.doInput = true
            try {
                connection.connect()
                val inputStream = connection.inputStream
                // use closes the stream, and decodeStream returns null for data it cannot decode.
                return inputStream.use { BitmapFactory.decodeStream(it) }
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }

    }
}
