package hd.ervin3d.wallpaper.free;

import android.content.Intent;

import hd.ervin3d.wallpapers.live.quality.free.R;

/**
 * The web game's handler: opening it counts a play (TrialManager) and opens the game page.
 */
public class WebGameHandler extends AdHandler {
    public WebGameHandler(AppHolder appHolder, AdPlacement adPlacement) {
        super(appHolder, adPlacement);
    }

    @Override
    public void open() {
        TrialManager.recordPlay();
        Intent intent = new Intent(appHolder, WebViewActivity.class);
        intent.putExtra("web_url", appHolder.getString(R.string.web_game_url));
        intent.putExtra("place_id", adPlacement.getId());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appHolder.startActivity(intent);
    }
}
