package util;

import java.io.File;
import java.io.FileFilter;

/**
 * The wav files of the tts folder.
 */
public class TtsFileFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.isFile() && file.getName().endsWith(".wav");
    }
}
