/*
 * Named subclasses of the androidx NotificationCompat builder and big-picture style, with nothing
 * added to either.
 */
package hd.ervin3d.wallpaper.free;

import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * The notification builder and big-picture style, on androidx NotificationCompat.
 */
public class NotificationSupport {
    public static class NotificationBuilder extends NotificationCompat.Builder {
        public NotificationBuilder(Context context, String channelId) {
            // The channelId goes unchanged to NotificationCompat.Builder, which uses it on Android
            // 8 and later.
            super(context, channelId);
        }
    }

    public static class PictureStyle extends NotificationCompat.BigPictureStyle {
    }
}
