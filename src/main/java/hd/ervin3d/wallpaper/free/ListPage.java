package hd.ervin3d.wallpaper.free;

import android.os.Message;

import hd.ervin3d.wallpapers.live.quality.free.R;

/**
 * The handler of a wallpaper-list placement, whose ad fills the list's ad row.
 */
public class ListPage extends AdHandler {
    public enum State {
        INIT
    }

    public State state;

    public ListPage(AppHolder appHolder, AdPlacement adPlacement) {
        super(appHolder, adPlacement);
    }

    public void setState(State state) {
        this.state = state;
    }

    /**
     * The ad arrived: R.id.hd with the placement's tag has the main screen redraw the list.
     */
    @Override
    public void onAdLoaded(AdNetworkType network) {
        appHolder.sendMessage(Message.obtain(null, R.id.hd, adPlacement.getTag()));
    }
}
