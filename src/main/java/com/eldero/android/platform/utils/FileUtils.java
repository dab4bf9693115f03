/*
 * Builds File objects from path strings and checks that they exist.
 */
package com.eldero.android.platform.utils;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * A blank path gives null.
     */
    public static File getFileByPath(String filePath) {
        return StringUtils.isEmpty(filePath) ? null : new File(filePath);
    }

    public static boolean isFileExists(File file) {
        // A null file counts as absent.
        return file != null && file.exists();
    }
}
