/*
 * Relays a native ad's callbacks to the NativeAdLoader in holder. A failure reports the error and
 * advances the attempt count. A prepared ad is stored on the loader and delivered as FB_NATIVE.
 */
package hd.ervin3d.wallpaper.free;

public class FbNativeAdListener implements AdCallback {

   public final NativeAdLoader.AdLoaderHolder holder;

   public FbNativeAdListener(NativeAdLoader.AdLoaderHolder holder) {
      this.holder = holder;
   }

   @Override
   public void onFailed(BaseNativeAd ad, int errorCode, String message) {
      this.holder.loader.onNetworkError(AdNetworkType.FB_NATIVE, errorCode);
      NativeAdLoader.AdLoaderHolder.nextAttempt(this.holder);
      // The loader hears of total failure only when the attempt just used was the last one.
      if(!this.holder.hasMoreAttempts()) {
         this.holder.loader.notifyFailed();
      }

      try {
         // The failed ad is destroyed in every case; an exception there is printed, not thrown.
         ad.destroy();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @Override
   public void onLoaded(BaseNativeAd ad) {
      this.holder.loader.onNetworkEvent(AdNetworkType.FB_NATIVE);
   }

   @Override
   public void onPrepared(BaseNativeAd ad) {
      this.holder.loader.nativeAd = ad;
      NativeAdLoader.deliverAd(this.holder.loader, AdNetworkType.FB_NATIVE);
   }

   @Override
   public void onStarted(BaseNativeAd ad) {
   }
}
