/*
 * Runnable that calls setActive(false) on the FlagTarget it was built with, so the reset can be
 * given to anything that runs Runnables.
 */
package hd.ervin3d.wallpaper.free;

public class FlagRunnable implements Runnable {
    public final FlagTarget target;

    public FlagRunnable(FlagTarget flagTarget) {
        this.target = flagTarget;
    }

    @Override
    public void run() {
        this.target.setActive(false);
    }
}
