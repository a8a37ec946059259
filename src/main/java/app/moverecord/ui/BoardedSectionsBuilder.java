/*
 * An observer callback that rebuilds the boarded-section list on the area ride detail screen from
 * a list of achievement data. It finds the first entry whose link id matches the link in the
 * fragment's input argument and takes that entry's boarded sections. It then builds a new item
 * list and pushes it into the GroupieAdapter. A null list, no matching entry, or a match with null
 * or empty sections all produce a list holding only the empty-state item.
 */
package app.moverecord.ui;

import com.sysazo.local.sysazo.domainmodel.record.MyMoveAchievementData;
import com.sysazo.local.sysazo.domainmodel.record.MyMoveAchievementSection;
import com.sysazo.local.sysazo.route.ui.record.AreaRideRecordDetailFragment;

import java.util.Iterator;
import java.util.List;

import com.xwray.groupie.GroupieAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class BoardedSectionsBuilder extends Lambda<Unit> implements Function1<List<? extends MyMoveAchievementData>, Unit> {

    public final GroupieAdapter $adapter;
    public final AreaRideRecordDetailFragment this$0;

    public BoardedSectionsBuilder(GroupieAdapter customerListAdapterCallback, AreaRideRecordDetailFragment areaRideRecordDetailFragment) {
        super(1);
        this.$adapter = customerListAdapterCallback;
        this.this$0 = areaRideRecordDetailFragment;
    }

    @Override
    public final Unit invoke(List<? extends MyMoveAchievementData> list) {
        Object found;
        List<MyMoveAchievementSection> sections;
        // A null list is handled the same as "no match" and leaves sections null.
        if (list != null) {
            AreaRideRecordDetailFragment areaRideRecordDetailFragment = this.this$0;
            Iterator<? extends MyMoveAchievementData> iterator = list.iterator();
            // A linear search that stops at the first match, so later entries with the same link
            // id are ignored. Example: entries with ids [a, b, b] and target b select the second
            // entry. If nothing matches, found ends as null.
            while (true) {
                if (iterator.hasNext()) {
                    found = iterator.next();
                    Object candidate = found;
                    AreaRideRecordDetailFragment areaRideRecordDetailFragment2 = areaRideRecordDetailFragment;
                    KProperty<Object>[] kPropertyArr = AreaRideRecordDetailFragment.$$delegatedProperties;
                    // Intrinsics.areEqual compares in a null-safe way, so two null ids count as a
                    // match. The target id is read from getInputArg() again on every iteration.
                    if (Intrinsics.areEqual(((MyMoveAchievementData) candidate).getLinkId(), areaRideRecordDetailFragment2.getInputArg().input.getLink().getId())) {
                        break;
                    }
                } else {
                    found = null;
                    break;
                }
            }
            MyMoveAchievementData myMoveAchievementData = (MyMoveAchievementData) found;
            if (myMoveAchievementData != null) {
                sections = myMoveAchievementData.getBoardedSections();
            } else {
                sections = null;
            }
        } else {
            sections = null;
        }
        // Items are collected in the ListBuilder and converted by CollectionsKt.build into the
        // list passed to update. That list replaces the adapter's contents on every emission.
        ListBuilder listBuilder = new ListBuilder();
        List<MyMoveAchievementSection> sectionList = sections;
        // Without any boarded section for this link, an empty-state item is shown.
        boolean isEmpty = false;
        if (sectionList == null || sectionList.isEmpty()) {
            isEmpty = true;
        }
        if (isEmpty) {
            listBuilder.add(new MoveRecordEmptyItemBinder());
        }
        // Adds one detail item per section, in source order. For an empty list the loop adds
        // nothing, so only the empty-state item remains.
        if (sections != null) {
            for (MyMoveAchievementSection myMoveAchievementSection : sections) {
                listBuilder.add(new AreaRideRecordDetailAchievementLineBySectionItem(myMoveAchievementSection));
            }
        }
        this.$adapter.update(CollectionsKt.build(listBuilder));
        return Unit.INSTANCE;
    }

}
