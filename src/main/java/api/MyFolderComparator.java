package api;

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolder;

import java.util.Comparator;

import util.CoroutineLauncher;

public final class MyFolderComparator<T> implements Comparator<MyFolder> {

    @Override
    public final int compare(MyFolder a, MyFolder b) {
        // Folders are ordered by their folderOrder value, using compareValues.
        return CoroutineLauncher.compareValues(a.folderOrder, b.folderOrder);
    }
}
