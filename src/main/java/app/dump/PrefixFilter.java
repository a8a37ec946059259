/*
 * Accepts file names that start with the given prefix, case-sensitively and whatever the
 * directory; an empty prefix accepts every name.
 */
package app.dump;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilter implements FilenameFilter {
    public final String prefix;

    public PrefixFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public boolean accept(File directory, String name) {
        return name.startsWith(prefix);
    }
}
