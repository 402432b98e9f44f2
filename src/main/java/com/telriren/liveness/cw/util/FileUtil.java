/*
 * Removes a file tree, and reads a whole file into memory, returning null on failure.
 */
package com.telriren.liveness.cw.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/** File helpers for the recording cache. */
public final class FileUtil {
    private FileUtil() {
    }

    /**
     * Deletes depth-first because a directory can only be removed once it is empty; delete results
     * are not checked.
     */
    public static void deleteFiles(File file) {
        if (file == null || !file.exists()) return;
        File[] children = file.listFiles();
        // listFiles returns null for a plain file, which ends the recursion.
        if (children != null) {
            for (File child : children) deleteFiles(child);
        }
        file.delete();
    }

    /**
     * Returns null when the path is missing, is a directory, or reading fails.
     */
    public static byte[] readByteArrayToFile(String path) {
        File file = new File(path);
        if (!file.isFile()) return null;
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            // A single read may return fewer bytes than asked, so it loops; if the file is shorter
            // than its reported length, the rest stays zero.
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) break;
                read += n;
            }
            return data;
        } catch (IOException e) {
            return null;
        }
    }
}
