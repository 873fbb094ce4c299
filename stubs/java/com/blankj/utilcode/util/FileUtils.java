// Stand-in for utilcode (com.blankj:utilcode, support-library flavour): deleting the matching files
// of a folder, written from this app's callers.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;

public final class FileUtils {
    private FileUtils() {
    }

    /** Deletes the entries of dirPath that filter accepts (folders with their content); true if all went. */
    public static boolean deleteFilesInDirWithFilter(String dirPath, FileFilter filter) {
        File[] files = dirPath == null ? null : new File(dirPath).listFiles();
        if (files == null) {
            return true;
        }
        boolean ok = true;
        for (File file : files) {
            if (filter.accept(file)) {
                ok &= delete(file);
            }
        }
        return ok;
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
