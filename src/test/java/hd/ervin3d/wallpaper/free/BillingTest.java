package hd.ervin3d.wallpaper.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 9: a buy intent reaches the billing service and comes back unpaid (the premium path: MainScreenTest). */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private final HostActivity app = HostActivity.getInstance();

    @Test
    public void buyIntentReachesTheServiceAndComesBackUnpaid() throws Exception {
        Bundle answer = new BuyIntentCallable(app.getBilling(), 3, "premium", BillingConnection.TYPE_INAPP, new Bundle()).call();
        assertEquals(3, answer.getInt("RESPONSE_CODE"));
        assertFalse(answer.containsKey("BUY_INTENT"));
        assertFalse(app.getPurchases().hasPurchases());
    }
}
