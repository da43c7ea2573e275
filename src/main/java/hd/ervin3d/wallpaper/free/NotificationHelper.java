/*
 * Posts two kinds of notification: a downloaded-wallpaper alert that opens the main screen on that
 * wallpaper, and a rate-us reminder built from a custom layout config. The download path creates a
 * high-importance channel on Android O and later and builds a PendingIntent. It then looks the
 * wallpaper up in the repository and, depending on the record, posts nothing, loads a preview
 * bitmap whose target posts a big-picture alert, or posts a plain text one. The plain and picture
 * builders share one notification ID.
 */
package hd.ervin3d.wallpaper.free;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.os.Build;

import hd.ervin3d.wallpaper.Ervin3d13;
import hd.ervin3d.wallpaper.WallpaperBean;
import hd.ervin3d.wallpapers.live.quality.free.R;

public class NotificationHelper {

   /**
    * Builds an auto-cancelling notification on the given channel, reusing the text as the ticker;
    * a tap fires contentIntent and removes the notification.
    */
   public static void buildNotification(HostApp activity, String channelId, String title, String text, PendingIntent contentIntent, NotificationManager manager) {
      NotificationSupport.NotificationBuilder builder = new NotificationSupport.NotificationBuilder(activity, channelId);
      builder.setSmallIcon(R.mipmap.ic_launcher);
      builder.setContentTitle(title);
      builder.setContentText(text);
      builder.setTicker(text);
      builder.setAutoCancel(true);
      builder.setContentIntent(contentIntent);
      // Posting under a fixed ID replaces any earlier notification with that ID instead of
      // stacking a second one.
      manager.notify(9667, builder.build());
   }

   /**
    * Same steps as buildNotification plus a big-picture style, so the expanded view shows the
    * bitmap with the title and the summary text.
    */
   public static void buildPictureNotification(Bitmap bitmap, String title, String text, HostApp activity, String channelId, PendingIntent contentIntent, NotificationManager manager) {
      NotificationSupport.PictureStyle style = new NotificationSupport.PictureStyle();
      style.setBigContentTitle(title);
      style.setSummaryText(text);
      style.bigPicture(bitmap);
      NotificationSupport.NotificationBuilder builder = new NotificationSupport.NotificationBuilder(activity, channelId);
      builder.setSmallIcon(R.mipmap.ic_launcher);
      builder.setContentTitle(title);
      builder.setContentText(text);
      builder.setTicker(text);
      builder.setAutoCancel(true);
      builder.setContentIntent(contentIntent);
      builder.setStyle(style);
      manager.notify(9667, builder.build());
   }

   public static void postNotification(HostApp activity, String channelId, String title, String text, PendingIntent contentIntent, NotificationManager manager) {
      buildNotification(activity, channelId, title, text, contentIntent, manager);
   }

   public static void postPictureNotification(Bitmap bitmap, String title, String text, HostApp activity, String channelId, PendingIntent contentIntent, NotificationManager manager) {
      buildPictureNotification(bitmap, title, text, activity, channelId, contentIntent, manager);
   }

   public static void showDownloadedNotification(HostApp activity, long wallpaperId) {
      String title = ResUtil.getString(activity, R.string.cn);
      String text = ResUtil.getString(activity, R.string.cm);
      NotificationManager manager = (NotificationManager)activity.getSystemService(Context.NOTIFICATION_SERVICE);
      // Channels exist only from Android O, so older versions skip this and the channel ID is
      // simply ignored by the builder there.
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
         NotificationChannel channel = new NotificationChannel("wallpaper_downloaded_channel", activity.getPackageName(), NotificationManager.IMPORTANCE_HIGH);
         channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), Notification.AUDIO_ATTRIBUTES_DEFAULT);
         channel.enableVibration(true);
         channel.setVibrationPattern(new long[]{100L, 200L, 300L});
         manager.createNotificationChannel(channel);
      }

      // FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance of this activity on the back stack and
      // closes the activities above it.
      Intent intent = new Intent(activity, Ervin3d13.class);
      intent.putExtra("EXTRA_KEY_WALLPAPER", wallpaperId);
      intent.putExtra("EXTRA_KEY_TAB_INDEX", -1);
      intent.putExtra("EXTRA_KEY_POSITION", -1);
      intent.putExtra("EXTRA_FROM", 1);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      // Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier pending intent for this
      // target, so the newest wallpaper ID is the one delivered; FLAG_IMMUTABLE satisfies the
      // mutability flag Android 12 requires.
      PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
      // A null record has no preview URL, so it falls through to the plain text notification
      // below.
      WallpaperBean bean = activity.getRepository().getWallpaperDao().findById(wallpaperId);
      if(bean != null && "double".equals(bean.getMode())) {
         // "double" wallpapers get no notification
      } else if(bean != null) {
         // load the preview image first, the target then posts the picture notification
         ImageRequest<String> request = ImageLoader.with(activity).load(bean.getPreImageUrl()).asBitmap();
         request.setCacheStrategy(CacheStrategy.SOURCE);
         request.into(new NotificationBitmapTarget(title, text, activity, pendingIntent, manager));
      } else {
         buildNotification(activity, "wallpaper_downloaded_channel", title, text, pendingIntent, manager);
      }

   }

   /**
    * Uses a different notification ID from the download alert, so neither replaces the other.
    */
   public static void showRateReminder(HostApp activity) {
      NotificationManager manager = (NotificationManager)activity.getSystemService(Context.NOTIFICATION_SERVICE);
      CustomNotification.Config config = new CustomNotification.Config();
      config.icon = R.mipmap.ic_launcher;
      config.title = ResUtil.getString(activity, R.string.cs);
      config.text = ResUtil.getString(activity, R.string.cr);
      config.subText = ResUtil.getString(activity, R.string.dz);
      config.subText = "";
      manager.notify(9666, new CustomNotification(activity, config).build());
   }
}
