/*
 * Orders daily move records by target date, ascending. compareValues treats a null date as smaller
 * than any non-null one, and equal dates compare as 0.
 */
package app.moverecord.ui;

import com.sysazo.local.sysazo.domainmodel.record.MyMoveRecordDaily;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class MyMoveRecordDailyComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object second) {
        MyMoveRecordDaily myMoveRecordDaily = (MyMoveRecordDaily) obj;
        MyMoveRecordDaily myMoveRecordDaily2 = (MyMoveRecordDaily) second;

        return ComparisonsKt.compareValues(myMoveRecordDaily.getTargetDate(), myMoveRecordDaily2.getTargetDate());
    }
}
