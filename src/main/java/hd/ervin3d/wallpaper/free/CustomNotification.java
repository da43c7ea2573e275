/*
 * Builds a notification from a Config's icon and texts. build first makes sure the channel exists
 * on API 26 and above, then fills the support builder on that channel. The Config fields are read
 * at build time, so changes made before build() show up.
 */
package hd.ervin3d.wallpaper.free;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * A plain notification from a Config, on its own channel (made on first build from API 26).
 */
public class CustomNotification {
    public static final String CHANNEL_ID = "custom_notification_channel";
    public final HostApp context;
    public final Config config;

    public CustomNotification(HostApp context, Config config) {
        this.context = context;
        this.config = config;
    }

    public Notification build() {
        // Creating a channel with an ID that already exists does not add a second one, so this can
        // run on every build; the channel is named with the package name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, context.getPackageName(), NotificationManager.IMPORTANCE_DEFAULT));
        }
        return new NotificationSupport.NotificationBuilder(context, CHANNEL_ID)
                .setSmallIcon(config.icon)
                .setContentTitle(config.title)
                .setContentText(config.text)
                .setSubText(config.subText)
                .build();
    }

    public static class Config {
        public int icon;
        public String title;
        public String text;
        public String subText;
    }
}
