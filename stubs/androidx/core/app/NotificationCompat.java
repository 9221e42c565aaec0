// Stand-in for androidx.core's NotificationCompat (not available here): hands on to Notification.Builder.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public class NotificationCompat {
    public static class Builder {
        public final Notification.Builder builder;

        public Builder(Context context, String channelId) {
            // Unlike androidx's NotificationCompat.Builder, which works below API 26, this stub
            // uses Notification.Builder's channel constructor, which exists only from API 26.
            builder = new Notification.Builder(context, channelId);
        }

        public final Builder setSmallIcon(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        public final Builder setContentTitle(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        public final Builder setContentText(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        public final Builder setAutoCancel(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        @SuppressWarnings("deprecation")
        public final Builder setSound(Uri sound) {
            builder.setSound(sound);
            return this;
        }

        public final Builder setContentIntent(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        public final Notification build() {
            return builder.build();
        }
    }
}
