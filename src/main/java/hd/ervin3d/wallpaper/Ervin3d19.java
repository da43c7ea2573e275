/*
 * Receives broadcasts and runs BaseReceiver's handling first. It then passes the same context and
 * intent to a newly created ReferralReceiver.
 */
package hd.ervin3d.wallpaper;

import android.content.Context;
import android.content.Intent;

import com.kochava.base.ReferralReceiver;

import hd.ervin3d.wallpaper.free.BaseReceiver;

public class Ervin3d19 extends BaseReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        new ReferralReceiver().onReceive(context, intent);
    }
}
