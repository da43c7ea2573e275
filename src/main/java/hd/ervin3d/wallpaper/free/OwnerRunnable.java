/*
 * Adapts a renderer to Runnable: each run call passes the stored renderer to
 * LiveWallpaperRenderer.runStep.
 */
package hd.ervin3d.wallpaper.free;

public class OwnerRunnable implements Runnable {

   public final LiveWallpaperRenderer target;

   public OwnerRunnable(LiveWallpaperRenderer target) {
      this.target = target;
   }

   @Override
   public void run() {
      LiveWallpaperRenderer.runStep(this.target);
   }
}
