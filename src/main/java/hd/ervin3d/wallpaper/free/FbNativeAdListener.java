package hd.ervin3d.wallpaper.free;

public class FbNativeAdListener implements AdCallback {

   public final NativeAdLoader.AdLoaderHolder wrapper;

   public FbNativeAdListener(NativeAdLoader.AdLoaderHolder wrapper) {
      this.wrapper = wrapper;
   }

   @Override
   public void onFailed(BaseNativeAd ad, int errorCode, String message) {
      this.wrapper.loader.onNetworkError(AdNetworkType.FB_NATIVE, errorCode);
      NativeAdLoader.AdLoaderHolder.nextAttempt(this.wrapper);
      if(!this.wrapper.hasMoreAttempts()) {
         this.wrapper.loader.notifyFailed();
      }

      try {
         ad.destroy();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @Override
   public void onLoaded(BaseNativeAd ad) {
      this.wrapper.loader.onNetworkEvent(AdNetworkType.FB_NATIVE);
   }

   @Override
   public void onPrepared(BaseNativeAd ad) {
      this.wrapper.loader.nativeAd = ad;
      NativeAdLoader.deliverAd(this.wrapper.loader, AdNetworkType.FB_NATIVE);
   }

   @Override
   public void onStarted(BaseNativeAd ad) {
   }
}
