package util;

import com.blankj.utilcode.util.Utils;

/**
 * Folders of the app's own files.
 */
public class AppDirs {
    public static String getBasePath() {
        return Utils.getApp().getFilesDir().getPath();
    }
}
