package hd.ervin3d.wallpaper.free;

public class OwnerRunnable implements Runnable {

   public final WallpaperRenderer2 target;

   public OwnerRunnable(WallpaperRenderer2 target) {
      this.target = target;
   }

   @Override
   public void run() {
      WallpaperRenderer2.runStep(this.target);
   }
}
