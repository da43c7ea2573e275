package com.kochava.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for Kochava's ReferralReceiver: own code written from its callers, not the maker's. No
 * attribution service is reached; the install referrer broadcast is received and dropped.
 */
public class ReferralReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
