package util;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.FileFilter;
import java.util.List;

/**
 * The file operations of the poem screens' speech cache.
 */
public class FileHelper {
    /** The files of dir that filter accepts, in its subfolders too when recursive; empty when dir is missing. */
    public static List<File> listFiles(File dir, FileFilter filter, boolean recursive) {
        return FileUtils.listFilesInDirWithFilter(dir, filter, recursive);
    }

    public static File getFile(String path) {
        return FileUtils.getFileByPath(path);
    }

    /** The name without its extension: tts/静夜思.wav gives 静夜思. */
    public static String getBaseName(File file) {
        return FileUtils.getFileNameNoExtension(file);
    }

    /** Creates an empty file at path, with its folders, in place of an old one. */
    public static boolean createFile(String path) {
        return FileUtils.createFileByDeleteOldFile(path);
    }
}
