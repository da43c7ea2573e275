package hd.ervin3d.wallpaper.free;

public class HostActivity extends AppHolder {
    public static HostActivity getInstance() {
        return (HostActivity) BaseApp.getInstance();
    }
}
