/*
 * Rebuilds the edit top screen's list each time a record list arrives. It shows a date heading for
 * the view model's target date, then the merged sections, each preceded by an add-section row, and
 * a final add row. Row actions get the fragment and the full record list, plus the pair for
 * per-section rows. The whole list then goes to the adapter in one update.
 */
package app.moverecord.ui;

import com.sysazo.local.sysazo.domainmodel.record.MyMoveRecordDetail;
import com.sysazo.local.sysazo.route.ui.record.MoveRecordEditTopFragment;

import java.util.ArrayList;
import java.util.List;

import app.dateformat.DateFormatPattern;
import app.text.DimensionValue;
import app.text.UiText;
import app.ui.MyMoveRecordKt;
import app.ui.listitem.TextListItem;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function1;
import app.map.layer.CommonUtils;
import kotlin.jvm.internal.Lambda;
import com.xwray.groupie.GroupieAdapter;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * 行程記録の一覧から、日付見出しと各区間の項目を組み立てて表示する
 */
public final class MoveRecordEditTopSectionsHandler extends Lambda implements Function1 {
    public final GroupieAdapter updater;
    public final MoveRecordEditTopFragment fragment;

    @Override
    public final Object invoke(Object o) {
        List recordList = (List) o;
        Intrinsics.checkNotNullParameter(recordList, "recordList");
        MoveRecordEditTopFragment fragment = this.fragment;
        ListBuilder listItems = new ListBuilder<>();
        // The heading date comes from the view model input, not from the records, so it shows even
        // when the list is empty.
        listItems.add(new TextListItem(UiText.Companion.raw(CommonUtils.formatDate(
                MoveRecordEditTopFragment.getTopViewModel(fragment).input.getTargetDate(),
                DateFormatPattern.yyyyMd_japanese_E)),
                new DimensionValue.ResourceDimension(com.sysazo.local.sysazo.R.dimen.margin_xlarge),
                com.sysazo.local.sysazo.R.attr.textAppearanceBody1, null, 0, 24));
        // The records pass through mergeZeroDistanceDetails, whose result must be an ArrayList of
        // pairs. Each pair's first is read as an int and its second as a MyMoveRecordDetail.
        for (kotlin.Pair pair : (ArrayList<Pair>) MyMoveRecordKt.mergeZeroDistanceDetails(recordList)) {
            listItems.add(new MoveRecordEditTopAddSectionItem(new NavigateToAddMove(fragment, recordList, pair)));
            listItems.add(new MoveRecordEditTopRecordDetailItem(((Number) pair.getFirst()).intValue(),
                    (MyMoveRecordDetail) pair.getSecond(), new NavigateToModifyMove(fragment, recordList, pair)));
        }
        // Example: two merged pairs give heading, add, detail, add, detail and this trailing add,
        // six rows in all. An empty result gives just the heading and this row.
        listItems.add(new MoveRecordEditTopAddSectionItem(new OpenAddMoveTypeDialogAction(fragment, recordList)));
        List builtList = listItems.build();
        updater.update(builtList);
        return Unit.INSTANCE;
    }

    public MoveRecordEditTopSectionsHandler(GroupieAdapter updater, MoveRecordEditTopFragment fragment) {
        super(1);
        this.updater = updater;
        this.fragment = fragment;
    }
}
