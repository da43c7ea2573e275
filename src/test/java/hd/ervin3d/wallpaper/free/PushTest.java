/*
 * Checks that the push-message service writes one "EventLogger" entry for each message it
 * receives, whether or not the message carries data. Two messages go straight into
 * onMessageReceived, then Robolectric's captured log for that tag is read back, so the entries
 * appear in the order of the calls.
 */
package hd.ervin3d.wallpaper.free;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import hd.ervin3d.wallpaper.Ervin3dFcmService;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @Test
    public void eachMessageIsRecordedAsAnEvent() {
        Ervin3dFcmService service = Robolectric.setupService(Ervin3dFcmService.class);
        Bundle data = new Bundle();
        data.putString("wallpaper", "10002");
        service.onMessageReceived(new RemoteMessage(data));
        // A message built from an empty Bundle has no data, and the second assertion expects "data
        // is null" for it rather than an empty map.
        service.onMessageReceived(new RemoteMessage(new Bundle()));

        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventLogger")) {
            events.add(item.msg);
        }
        // Exactly two entries: any logging under this tag during service setup would raise the
        // count and fail here.
        assertEquals(2, events.size());
        assertEquals("fun / fcm / {wallpaper=10002}", events.get(0));
        assertEquals("fun / fcm / data is null", events.get(1));
    }
}
