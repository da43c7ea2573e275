package hd.ervin3d.wallpaper.free;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.RemoteException;

import hd.ervin3d.wallpapers.live.quality.free.R;

/**
 * The upgrade screen: asks the billing connection for the premium product's buy intent and starts
 * it; purchases are read again on its result. An error answer is told in a toast and closes it.
 */
public class Ervin3d14Base extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Bundle answer = new BuyIntentCallable(HostApp.getInstance().getBilling(), 6,
                    getString(R.string.premium_product_id), BillingConnection.TYPE_INAPP, new Bundle()).call();
            if (answer.getInt("RESPONSE_CODE") == 0) {
                PendingIntent buyIntent = answer.getParcelable("BUY_INTENT");
                startIntentSenderForResult(buyIntent.getIntentSender(), 1, new Intent(), 0, 0, 0);
                return;
            }
        } catch (RemoteException | IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
        Toasts.show(getString(R.string.buy_unavailable));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        HostApp.getInstance().getBilling().queryPurchases();
        finish();
    }
}
