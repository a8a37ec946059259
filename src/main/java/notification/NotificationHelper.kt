package notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.core.ConstantMappers
import app.core.NotificationData
import com.sysazo.local.sysazo.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.URL
import javax.inject.Inject

/**
 * Posts a parsed push message on its channel. When the message names an image, the image is
 * downloaded first and shown as the expanded picture; without one, or when the download fails,
 * the message text is shown expanded instead.
 */
class NotificationHelper @Inject constructor(
    private val context: Context,
) {

    suspend fun notifyWithPicture(data: NotificationData) {
        val picture = data.imageUrl?.takeIf { it.isNotEmpty() }?.let { loadPicture(it) }
        // A message with a url opens it; otherwise tapping starts the app, which opens the
        // opinion page when the message is a reply to the user's opinion (LauncherActivity reads
        // opinion_id and hands it on to MainActivity).
        val intent = data.url?.takeIf { it.isNotEmpty() }
            ?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) }
            ?: context.packageManager.getLaunchIntentForPackage(context.packageName)
                ?.putExtra("opinion_id", data.opinionId)
            ?: return
        val pendingIntent = PendingIntent.getActivity(
            context,
            data.notificationId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val builder = NotificationCompat.Builder(context, ConstantMappers.channelName(data.channel))
            .setContentTitle(data.title)
            .setContentText(data.message)
            .setTicker(data.ticker)
            .setSmallIcon(R.drawable.ic_notification_app)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
        if (picture != null) {
            builder.setLargeIcon(picture)
            builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(picture).setSummaryText(data.message))
        } else {
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(data.message))
        }
        NotificationManagerCompat.from(context).notify(data.notificationId, builder.build())
    }

    private suspend fun loadPicture(imageUrl: String): Bitmap? = withContext(Dispatchers.IO) {
        try {
            URL(imageUrl).openStream().use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            null
        }
    }
}
