/*
 * Receives push messages and token refreshes. Each message first runs app initialization, then its
 * data payload is logged and recorded as an event. Next, the onLogEnabled or onLogDisabled hook,
 * both empty, is called according to the static logEnabled flag. Data-only messages stop there,
 * while messages with a notification part also have every notification field written to the log
 * when logEnabled is set. A new token is handed to onNewTokenReceived, which takes no action.
 */
package hd.ervin3d.wallpaper;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import hd.ervin3d.wallpaper.free.AppHolder;
import hd.ervin3d.wallpaper.free.AppInitializer;
import hd.ervin3d.wallpaper.free.EventLogger;

public class Ervin3dFcmService extends FirebaseMessagingService {
    /**
     * Static and false unless set elsewhere; it is shared by every instance and read on each
     * message.
     */
    public static boolean logEnabled;

    @Override
    public void onNewToken(String token) {
        this.onNewTokenReceived(token);
    }

    public final void onNewTokenReceived(String token) {
    }

    public final void onLogEnabled() {

    }

    public final void onLogDisabled() {

    }

    @Override
    public void onMessageReceived(RemoteMessage message) {

        // Runs on every message, before EventLogger is given the AppHolder instance.
        AppInitializer.init(AppHolder.getInstance().getApplicationContext());
        // Failures while building or logging the text are caught and printed, so the rest of the
        // handler still runs.
        try {
            // Map.toString gives text such as {id=7} for a one-entry map. An empty map is logged
            // as the literal "data is null".
            String text = message.getData().size() > 0 ? message.getData().toString() : "data is null";
            EventLogger.log(AppHolder.getInstance(),"fun"  ,"fcm"  ,text);
            Log.e("Wallpaper-FCM", "Message data : "+ text);

        } catch (Exception ex) {
            ex.printStackTrace();
        }


        // Exactly one of the two hooks runs per message, before the notification check.
        if (logEnabled) {
            this.onLogEnabled();
        } else {
            this.onLogDisabled();
        }

        // Messages without a notification part end here, after the data logging and the hook call.
        if (message.getNotification() == null) {
            return;
        }
        if (logEnabled) {
            // Each line calls getNotification again. An exception from any getter ends the dump at
            // that line and is printed, and the handler then returns normally.
            try {
                Log.e("Wallpaper-FCM", "From: " + message.getFrom());
                Log.e("Wallpaper-FCM", "Message data payload: " + message.getData());
                Log.e("Wallpaper-FCM", "Message Notification getTitle: " + message.getNotification().getTitle());
                Log.e("Wallpaper-FCM", "Message Notification getTitleLocalizationKey: " + message.getNotification().getTitleLocalizationKey());
                Log.e("Wallpaper-FCM", "Message Notification getBody: " + message.getNotification().getBody());
                Log.e("Wallpaper-FCM", "Message Notification getBodyLocalizationKey: " + message.getNotification().getBodyLocalizationKey());
                Log.e("Wallpaper-FCM", "Message Notification getIcon: " + message.getNotification().getIcon());
                Log.e("Wallpaper-FCM", "Message Notification getImageUrl: " + message.getNotification().getImageUrl());
                Log.e("Wallpaper-FCM", "Message Notification getSound: " + message.getNotification().getSound());
                Log.e("Wallpaper-FCM", "Message Notification getTag: " + message.getNotification().getTag());
                Log.e("Wallpaper-FCM", "Message Notification getColor: " + message.getNotification().getColor());
                Log.e("Wallpaper-FCM", "Message Notification getClickAction: " + message.getNotification().getClickAction());
                Log.e("Wallpaper-FCM", "Message Notification getChannelId: " + message.getNotification().getChannelId());
                Log.e("Wallpaper-FCM", "Message Notification getLink: " + message.getNotification().getLink());
                Log.e("Wallpaper-FCM", "Message Notification getTicker: " + message.getNotification().getTicker());
                Log.e("Wallpaper-FCM", "Message Notification getSticky: " + message.getNotification().getSticky());
                Log.e("Wallpaper-FCM", "Message Notification getLocalOnly: " + message.getNotification().getLocalOnly());
                Log.e("Wallpaper-FCM", "Message Notification getDefaultSound: " + message.getNotification().getDefaultSound());
                Log.e("Wallpaper-FCM", "Message Notification getDefaultVibrateSettings: " + message.getNotification().getDefaultVibrateSettings());
                Log.e("Wallpaper-FCM", "Message Notification getDefaultLightSettings: " + message.getNotification().getDefaultLightSettings());
                Log.e("Wallpaper-FCM", "Message Notification getNotificationPriority: " + message.getNotification().getNotificationPriority());
                Log.e("Wallpaper-FCM", "Message Notification getVisibility: " + message.getNotification().getVisibility());
                Log.e("Wallpaper-FCM", "Message Notification getNotificationCount: " + message.getNotification().getNotificationCount());
                Log.e("Wallpaper-FCM", "Message Notification getEventTime: " + message.getNotification().getEventTime());
                Log.e("Wallpaper-FCM", "Message Notification getBodyLocalizationArgs: " + message.getNotification().getBodyLocalizationArgs().toString());
                Log.e("Wallpaper-FCM", "Message Notification getTitleLocalizationArgs: " + message.getNotification().getTitleLocalizationArgs().toString());
                Log.e("Wallpaper-FCM", "Message Notification getLightSettings: " + message.getNotification().getLightSettings().toString());
                Log.e("Wallpaper-FCM", "Message Notification getVibrateTimings: " + message.getNotification().getVibrateTimings().toString());

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
