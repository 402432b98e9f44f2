/*
 * Copies an asset path into a directory, recursing into folders. Existing destination files are
 * left as they are, so a changed asset is not copied again. A failure in one child doesn't stop
 * the others, but the result is false.
 */
package com.telriren.liveness.cw.util.assets;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies an asset file or folder into a directory, keeping its relative path. */
public final class AssetsUtil {
    private AssetsUtil() {
    }

    public static boolean copyAsset(Context context, String assetPath, String destDir) {
        try {
            String[] children = context.getAssets().list(assetPath);
            // list returns no entries for a plain file, so files fall through to the copy below; a
            // missing asset also falls through, and open then fails with false.
            if (children != null && children.length > 0) {
                boolean ok = true;
                // The &= keeps copying the remaining children after one fails.
                for (String child : children) ok &= copyAsset(context, assetPath + File.separator + child, destDir);
                return ok;
            }
            File dest = new File(destDir, assetPath);
            // Skips any file already present, even a partial or outdated one.
            if (dest.exists()) return true;
            File parent = dest.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) return false;
            // Closing both streams through try-with-resources flushes the output and frees the
            // asset stream, even when a write fails.
            try (InputStream in = context.getAssets().open(assetPath); OutputStream out = new FileOutputStream(dest)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
