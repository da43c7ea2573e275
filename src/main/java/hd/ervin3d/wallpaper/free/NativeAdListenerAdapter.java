/*
 * Reports native ad failures and clicks that leave the app to the holder's loader, tagged
 * AM_NATIVE.
 */
package hd.ervin3d.wallpaper.free;

import com.google.android.gms.ads.AdListener;

public class NativeAdListenerAdapter extends AdListener {
   public final AdLoaderManager.AdLoaderHolder nativeAdCallback;

   public NativeAdListenerAdapter(final AdLoaderManager.AdLoaderHolder callback) {
      nativeAdCallback = callback;
   }

   @Override
   public void onAdFailedToLoad(int errorCode) {
      super.onAdFailedToLoad(errorCode);
      // After the loader is told, the holder advances; if hasNext is then false, the loader also
      // gets onAllFailed.
      nativeAdCallback.loader.onFailed(AdNetworkType.AM_NATIVE, errorCode);
      AdLoaderManager.AdLoaderHolder.advance(nativeAdCallback);
      if (!nativeAdCallback.hasNext())
         nativeAdCallback.loader.onAllFailed();
   }

   @Override
   public void onAdLeftApplication() {
      super.onAdLeftApplication();
      nativeAdCallback.loader.onLeftApplication(AdNetworkType.AM_NATIVE);
   }
}
