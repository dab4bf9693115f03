/*
 * Sums file lengths, recursing through folders, and formats the total with two decimals in the
 * largest fitting binary unit.
 */
package com.eldero.android.platform.utils;

import java.io.File;
import java.util.Locale;

/**
 * 文件大小
 */
public class FileUtil {

    /**
     * The size of a file, or of all files under a folder, as text in B, KB, MB or GB; "0B" when
     * the path does not exist.
     */
    public static String getAutoFileOrFilesSize(String filePath) {
        return formatSize(sizeOf(new File(filePath)));
    }

    private static long sizeOf(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // A missing path is neither a file nor listable, so it adds 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024 * 1024) {
            // 1536 bytes gives "1.50KB"; Locale.US keeps a dot as the decimal separator.
            return String.format(Locale.US, "%.2fKB", size / 1024.0);
        }
        if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", size / (1024.0 * 1024));
        }
        return String.format(Locale.US, "%.2fGB", size / (1024.0 * 1024 * 1024));
    }
}
