package hd.ervin3d.wallpaper.free;

public class RatePrefs {
    public void setRated(boolean rated) {
        PrefsStore.getInstance().putBoolean("rated", rated);
    }
}
