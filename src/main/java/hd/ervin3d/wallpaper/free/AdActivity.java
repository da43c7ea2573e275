package hd.ervin3d.wallpaper.free;

import android.app.Activity;
import android.os.Bundle;

import hd.ervin3d.wallpapers.live.quality.free.R;

/**
 * The ad screen (SplashAdActivity): shows the placement's ad view, SPLASH when none is named, and
 * closes on its button; closing tells the placement's handler.
 */
public class AdActivity extends Activity {
    public static final String EXTRA_PLACEMENT = "place_id";
    public AdPlacement placement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad_activity);
        String name = getIntent().getStringExtra(EXTRA_PLACEMENT);
        placement = name == null ? AdPlacement.SPLASH : AdPlacement.valueOf(name);
        ViewUtils.attach(findViewById(R.id.ad_container), placement.getAd().getView());
        findViewById(R.id.ad_close).setOnClickListener(new FinishOnClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        placement.getHandler().onAdClosed(null);
    }
}
