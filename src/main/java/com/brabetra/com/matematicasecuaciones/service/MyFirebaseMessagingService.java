/*
 * Receives Firebase Cloud Messaging callbacks for the app. Each incoming message is logged, and
 * any notification payload is turned into a system notification that opens MainActivity when
 * tapped; data payloads are only logged. New registration tokens are only logged as well.
 */
package com.brabetra.com.matematicasecuaciones.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.brabetra.com.matematicasecuaciones.MainActivity;
import com.brabetra.com.matematicasecuaciones.R;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * For notification messages FCM calls this while the app is in the foreground; in the
     * background the system tray shows them without calling this method.
     */
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {

        Log.d("MyFirebaseMsgService", "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d("MyFirebaseMsgService", "Message data payload: " + remoteMessage.getData());

            Log.d("MyFirebaseMsgService", "Short lived task is done.");

        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d("MyFirebaseMsgService", "Message Notification Body: " + remoteMessage.getNotification().getBody());

            RemoteMessage.Notification notification = remoteMessage.getNotification();

            Intent intent = new Intent(this, MainActivity.class);
            // Closes any activities stacked above an existing MainActivity in the task before the
            // intent is delivered to it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);


            // FLAG_IMMUTABLE is required for PendingIntents from Android 12 onward; with request
            // code 0 and the same intent, each notification gets the same PendingIntent.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);

            String channelId = getString(R.string.default_notification_channel_id);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            //Build Notification
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, channelId)
                            .setSmallIcon(R.drawable.notification_mat_white)
                            .setContentTitle(notification.getTitle())
                            .setContentText(notification.getBody())
                            .setAutoCancel(true)
                            .setSound(defaultSoundUri) //gestion de sonido de audio
                            .setContentIntent(pendingIntent);
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Channels exist only from Android 8.0 (API 26); creating a channel whose id
                // already exists does not reset the settings the user chose for it, so doing this
                // on every message leaves them intact.
                NotificationChannel channel = new NotificationChannel(channelId,
                        "Channel human readable title",
                        NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(channel);
            }


            // The fixed id 0 makes each new notification replace the previous one instead of
            // adding another.
            notificationManager.notify(0, notificationBuilder.build());

        }


    }

    @Override
    public final void onNewToken(String token) {
        Log.d("MyFirebaseMsgService", "Refreshed token: " + token);
    }

}
