/*
 * Recursive delete of a folder tree, files first.
 */
package com.eldero.android.platform.utils;

import java.io.File;

/**
 * 磁盘文件操作
 */
public class DiskUtil {

    /**
     * Deletes the folder with everything in it.
     *
     * @return whether the folder is gone
     */
    public static boolean deleteDir(File dir) {
        // Null for a plain file or a path that can't be listed, so only dir itself is then
        // deleted.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteDir(child);
                } else {
                    child.delete();
                }
            }
        }
        // Also true when dir never existed.
        return dir.delete() || !dir.exists();
    }
}
