package hd.ervin3d.wallpaper.free;

/**
 * No time server is reached, so server time is the device's.
 */
public class ServerClock {
    public static final ServerClock INSTANCE = new ServerClock();

    public static ServerClock getInstance() {
        return INSTANCE;
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
