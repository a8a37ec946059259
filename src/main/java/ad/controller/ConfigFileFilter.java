/*
 * Accepts file names that start with "adcfg-" and do not end with "_SUCCESS". For example,
 * "adcfg-1" passes and "adcfg-1_SUCCESS" does not.
 */
package ad.controller;

import java.io.File;
import java.io.FilenameFilter;

public final class ConfigFileFilter implements FilenameFilter {

    @Override
    public boolean accept(File f, String s) {

        return s.startsWith("adcfg-") && !s.endsWith("_SUCCESS");
    }
}
