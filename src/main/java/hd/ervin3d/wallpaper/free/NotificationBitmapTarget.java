/*
 * Image-load target that turns a loaded bitmap into a picture notification, or builds a plain
 * notification when loading fails. Both paths hand NotificationHelper the
 * "wallpaper_downloaded_channel" channel along with the title, text, content intent and manager
 * given to the constructor.
 */
package hd.ervin3d.wallpaper.free;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class NotificationBitmapTarget extends ImageTarget<Bitmap> {
    public final String title;
    public final String text;
    public final HostApp app;
    public final PendingIntent contentIntent;
    public final NotificationManager notificationManager;

    public NotificationBitmapTarget(String title, String text, HostApp app, PendingIntent pendingIntent, NotificationManager notificationManager) {
        this.title = title;
        this.text = text;
        this.app = app;
        this.contentIntent = pendingIntent;
        this.notificationManager = notificationManager;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, ImageTransition<? super Bitmap> transition) {
        NotificationHelper.buildPictureNotification(bitmap, this.title, this.text, this.app, "wallpaper_downloaded_channel", this.contentIntent, this.notificationManager);
    }

    @Override
    public void onLoadFailed(Exception e, Drawable drawable) {
        // The superclass handler runs first, then a text-only notification is built, so a failed
        // image still yields a notification.
        super.onLoadFailed(e, drawable);
        NotificationHelper.buildNotification(this.app, "wallpaper_downloaded_channel", title, this.text, this.contentIntent, this.notificationManager);
    }
}
