package com.mopub.common.logging;

import android.util.Log;

import java.util.Arrays;

/**
 * Stand-in for MoPub's MoPubLog: own code written from its callers, not the maker's. Writes the
 * event and its arguments to the Android log.
 */
public class MoPubLog {
    public enum AdLogEvent {
        LOAD_SUCCESS, LOAD_FAILED
    }

    public enum AdapterLogEvent {
        LOAD_SUCCESS, LOAD_FAILED
    }

    public enum SdkLogEvent {
        CUSTOM
    }

    public static void log(Enum<?> event, Object... args) {
        Log.d("MoPub", event + " " + Arrays.toString(args));
    }
}
