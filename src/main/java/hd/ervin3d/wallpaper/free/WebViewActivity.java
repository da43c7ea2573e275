/*
 * Shows a page in a WebView with close, back, forward and refresh buttons. onCreate takes the URL
 * from the intent, preferring web_url over direct_url and recording which one was used. It then
 * configures the WebView with JavaScript on, a JS bridge named Android, file access off and caches
 * under the app cache directory, and loads the page.
 */
package hd.ervin3d.wallpaper.free;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import hd.ervin3d.wallpapers.live.quality.free.R;

public class WebViewActivity extends BaseActivity {

   /**
    * 1 when web_url supplied the page, 0 when it fell back to direct_url.
    */
   public int urlMode;
   public String placeId;
   public WebView webView;

   /**
    * Static accessor that lets code outside this class reach the WebView.
    */
   public static WebView getWebView(WebViewActivity activity) {
      return activity.webView;
   }

   public final void configureWebView(WebView view) {
      view.setWebViewClient(new AdWebViewClient(new WebLoadCallback(this)));
      WebSettings settings = view.getSettings();
      settings.setDomStorageEnabled(true);
      settings.setDatabaseEnabled(true);
      settings.setAppCacheMaxSize(Long.MAX_VALUE);
      settings.setAllowFileAccessFromFileURLs(false);
      settings.setAllowUniversalAccessFromFileURLs(false);
      // Database and app cache files are kept under the app's cache directory.
      String cachePath = BaseApp.getInstance().getCacheDir().getAbsolutePath();
      settings.setDatabaseEnabled(true);
      settings.setUseWideViewPort(true);
      settings.setLoadWithOverviewMode(true);
      settings.setDatabasePath(cachePath);
      settings.setAppCachePath(cachePath);
      settings.setAppCacheEnabled(true);
      settings.setAllowFileAccess(false);
      settings.setCacheMode(WebSettings.LOAD_DEFAULT);
      settings.setSaveFormData(false);
      settings.setJavaScriptEnabled(true);
      settings.setSupportZoom(false);
      settings.setBuiltInZoomControls(false);
      settings.setDisplayZoomControls(false);
      settings.setBlockNetworkImage(false);
      // Exposes JsBridge to page scripts as the global object Android, which works only because
      // JavaScript is enabled above.
      view.addJavascriptInterface(new JsBridge(), "Android");
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
      this.setContentView(R.layout.adv_web_to_interstitial2);
      String url;
      // A missing or empty web_url falls back to direct_url.
      if(!TextUtils.isEmpty(url = this.getIntent().getStringExtra("web_url"))) {
         this.urlMode = 1;
      } else {
         url = this.getIntent().getStringExtra("direct_url");
         this.urlMode = 0;
      }

      this.placeId = this.getIntent().getStringExtra("place_id");
      WebView web = this.findViewById(R.id.ad_web);
      this.webView = web;
      this.configureWebView(web);
      this.webView.loadUrl(url);
      this.findViewById(R.id.adv_web_close_btn).setOnClickListener(new CloseClickListener(this));
      this.findViewById(R.id.adv_web_back_btn).setOnClickListener(new BackClickListener(this));
      this.findViewById(R.id.adv_web_forward_btn).setOnClickListener(new ForwardClickListener(this));
      this.findViewById(R.id.adv_web_refresh_btn).setOnClickListener(new RefreshClickListener(this));
   }

   /**
    * Exiting simply finishes the activity.
    */
   @Override
   public void onExit() {
      this.finish();
   }
}
