package hd.ervin3d.wallpaper.free;

public class FileUtils {
    /**
     * Deletes the directory and all it holds; false if something could not be deleted.
     */
    public static boolean deleteDirectory(String path) {
        return com.blankj.utilcode.util.FileUtils.delete(path);
    }
}
