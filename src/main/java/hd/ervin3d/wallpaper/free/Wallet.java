/*
 * Keeps a diamond balance in PrefsStore under the "diamonds" key.
 */
package hd.ervin3d.wallpaper.free;

public class Wallet {
    public void addDiamonds(int count) {
        // A missing balance counts as 0, so the first addDiamonds(3) stores 3.
        PrefsStore.getInstance().putInt("diamonds", PrefsStore.getInstance().getInt("diamonds", 0) + count);
    }
}
