package lists;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Prepares the log files picked for one upload: a new, modifiable list (the upload task removes
 * files from it as it goes), ordered by file name so the oldest timestamped file comes first.
 * A null input gives null.
 */
public final class FileListFilter {

    private FileListFilter() {
    }

    public static List<File> filter(List<File> files) {
        if (files == null) {
            return null;
        }
        ArrayList<File> result = new ArrayList<>(files);
        Collections.sort(result, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return a.getName().compareTo(b.getName());
            }
        });
        return result;
    }
}
