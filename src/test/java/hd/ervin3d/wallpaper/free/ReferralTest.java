/*
 * Verifies that the manifest sends the store's install-referrer broadcast to exactly one receiver,
 * of type Ervin3d19, and that delivering it throws nothing. The matching receivers are looked up
 * through the shadow application before the broadcast is actually sent.
 */
package hd.ervin3d.wallpaper.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import hd.ervin3d.wallpaper.Ervin3d19;

@RunWith(RobolectricTestRunner.class)
public class ReferralTest {
    @Test
    public void installReferrerBroadcastReachesTheReferralReceiver() {
        Application app = RuntimeEnvironment.getApplication();
        // The intent is addressed to this app's own package and carries a referrer extra in utm
        // query form.
        Intent intent = new Intent("com.android.vending.INSTALL_REFERRER")
                .setPackage(app.getPackageName()).putExtra("referrer", "utm_source=store_b");
        List<BroadcastReceiver> receivers = shadowOf(app).getReceiversForIntent(intent);
        assertEquals(1, receivers.size());
        assertTrue(receivers.get(0) instanceof Ervin3d19);

        // the base receiver, then the Kochava stand-in, take it without error
        app.sendBroadcast(intent);
        // sendBroadcast only queues delivery; idling the main looper runs the receivers, so an
        // exception thrown while handling the broadcast surfaces in this test.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
