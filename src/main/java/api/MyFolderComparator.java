/*
 * Orders MyFolder values by folderOrder ascending through Kotlin compareValues, which places a
 * null order before any non-null one.
 */
package api;

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolder;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class MyFolderComparator<T> implements Comparator<MyFolder> {

    @Override
    public final int compare(MyFolder a, MyFolder b) {
        return ComparisonsKt.compareValues(a.folderOrder, b.folderOrder);
    }
}
