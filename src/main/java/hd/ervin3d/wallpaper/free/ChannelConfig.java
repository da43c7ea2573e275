package hd.ervin3d.wallpaper.free;

public class ChannelConfig {
    public static final ChannelConfig INSTANCE = new ChannelConfig();

    public static ChannelConfig getInstance() {
        return INSTANCE;
    }

    public String getChannel() {
        return PrefsStore.getInstance().getString("channel", "default");
    }

    public void setChannel(String channel) {
        PrefsStore.getInstance().putString("channel", channel);
    }
}
