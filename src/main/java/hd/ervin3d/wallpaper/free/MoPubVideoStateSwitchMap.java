/*
 * Holds two static int tables, one for each MoPub video native ad enum, that turn a constant's
 * ordinal into a fixed case number: 1 through 8 for VideoState and 1 through 11 for Parameter.
 * Both tables are filled when the class is initialized, first VideoState and then Parameter, each
 * in its own run of guarded assignments.
 */
package hd.ervin3d.wallpaper.free;

import com.mopub.nativeads.MoPubCustomEventVideoNative;

// Ordinal lookup tables for switches over the MoPub video native ad enums.
public class MoPubVideoStateSwitchMap {
    /**
     * Sized by VideoState.values().length at runtime, so every ordinal of the linked enum has a
     * slot, and slots not set below stay 0, the int default.
     */
    public static final int[] $SwitchMap$com$mopub$nativeads$MoPubCustomEventVideoNative$MoPubVideoNativeAd$VideoState = new int[MoPubCustomEventVideoNative.MoPubVideoNativeAd.VideoState.values().length];
    /**
     * Declared blank final, so the static initializer must assign it exactly once, and it is
     * created only after the VideoState entries are filled.
     */
    public static final int[] $SwitchMap$com$mopub$nativeads$MoPubCustomEventVideoNative$MoPubVideoNativeAd$Parameter;

    static {
        // Each assignment has its own try, so a constant missing from the linked enum throws
        // NoSuchFieldError, leaves only its own slot at 0 and does not stop the assignments after
        // it.
        try {
            // Case numbers follow the order of these assignments, not the enum's declaration
            // order: if FAILED_LOAD had ordinal 5, slot 5 would hold 1.
            $SwitchMap$com$mopub$nativeads$MoPubCustomEventVideoNative$MoPubVideoNativeAd$VideoState[MoPubCustomEventVideoNative.MoPubVideoNativeAd.VideoState.FAILED_LOAD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$nativeads$MoPubCustomEventVideoNative$MoPubVideoNativeAd$VideoState[MoPubCustomEventVideoNative.MoPubVideoNativeAd.VideoState.CREATED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$nativeads$MoPubCustomEventVideoNative$MoPubVideoNativeAd$VideoState[MoPubCustomEventVideoNative.MoPubVideoNativeAd.VideoState.LOADING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$nativeads$MoPubCustomEventVideoNative$MoPubVideoNativeAd$VideoState[MoPubCustomEventVideoNative.MoPubVideoNativeAd.VideoState.BUFFERING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$nativeads$MoPubCustomEventVideoNative$MoPubVideoNativeAd$VideoState[MoPubCustomEventVideoNative.MoPubVideoNativeAd.VideoState.PAUSED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$nativeads$MoPubCustomEventVideoNative$MoPubVideoNativeAd$VideoState[MoPubCustomEventVideoNative.MoPubVideoNativeAd.VideoState.PLAYING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$nativeads$MoPubCustomEventVideoNative$MoPubVideoNativeAd$VideoState[MoPubCustomEventVideoNative.MoPubVideoNativeAd.VideoState.PLAYING_MUTED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            // ENDED gets 8, the highest VideoState case number, so a lookup yields 1 through 8, or
            // 0 for a constant not listed.
            $SwitchMap$com$mopub$nativeads$MoPubCustomEventVideoNative$MoPubVideoNativeAd$VideoState[MoPubCustomEventVideoNative.MoPubVideoNativeAd.VideoState.ENDED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        // Built the same way as the VideoState table, with one slot per Parameter constant and a
        // default of 0.
        $SwitchMap$com$mopub$nativeads$MoPubCustomEventVideoNative$MoPubVideoNativeAd$Parameter = new int[MoPubCustomEventVideoNative.MoPubVideoNativeAd.Parameter.values().length];
        try {
            $SwitchMap$com$mopub$nativeads$MoPubCustomEventVideoNative$MoPubVideoNativeAd$Parameter[MoPubCustomEventVideoNative.MoPubVideoNativeAd.Parameter.IMPRESSION_TRACKER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$nativeads$MoPubCustomEventVideoNative$MoPubVideoNativeAd$Parameter[MoPubCustomEventVideoNative.MoPubVideoNativeAd.Parameter.TITLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$nativeads$MoPubCustomEventVideoNative$MoPubVideoNativeAd$Parameter[MoPubCustomEventVideoNative.MoPubVideoNativeAd.Parameter.TEXT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$nativeads$MoPubCustomEventVideoNative$MoPubVideoNativeAd$Parameter[MoPubCustomEventVideoNative.MoPubVideoNativeAd.Parameter.IMAGE_URL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$nativeads$MoPubCustomEventVideoNative$MoPubVideoNativeAd$Parameter[MoPubCustomEventVideoNative.MoPubVideoNativeAd.Parameter.ICON_URL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$nativeads$MoPubCustomEventVideoNative$MoPubVideoNativeAd$Parameter[MoPubCustomEventVideoNative.MoPubVideoNativeAd.Parameter.CLICK_DESTINATION.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$nativeads$MoPubCustomEventVideoNative$MoPubVideoNativeAd$Parameter[MoPubCustomEventVideoNative.MoPubVideoNativeAd.Parameter.CLICK_TRACKER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$nativeads$MoPubCustomEventVideoNative$MoPubVideoNativeAd$Parameter[MoPubCustomEventVideoNative.MoPubVideoNativeAd.Parameter.CALL_TO_ACTION.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$nativeads$MoPubCustomEventVideoNative$MoPubVideoNativeAd$Parameter[MoPubCustomEventVideoNative.MoPubVideoNativeAd.Parameter.VAST_VIDEO.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$nativeads$MoPubCustomEventVideoNative$MoPubVideoNativeAd$Parameter[MoPubCustomEventVideoNative.MoPubVideoNativeAd.Parameter.PRIVACY_INFORMATION_ICON_IMAGE_URL.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            // The last Parameter entry takes 11, so this table's values run from 1 through 11,
            // with 0 for any constant not listed.
            $SwitchMap$com$mopub$nativeads$MoPubCustomEventVideoNative$MoPubVideoNativeAd$Parameter[MoPubCustomEventVideoNative.MoPubVideoNativeAd.Parameter.PRIVACY_INFORMATION_ICON_CLICKTHROUGH_URL.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
    }
}
