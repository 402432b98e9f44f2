/*
 * Accepts only file names that begin with a fixed prefix, such as when listing a directory.
 */
package cn.zenbedex.android.blackbox.config;

import java.io.File;
import java.io.FilenameFilter;

final class PrefixFilenameFilter implements FilenameFilter {

    private String prefix;

    PrefixFilenameFilter(BlackBoxCollector collector, String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final boolean accept(File dir, String name) {
        // Case-sensitive match; an empty prefix accepts every name.
        return name.startsWith(prefix);
    }
}
