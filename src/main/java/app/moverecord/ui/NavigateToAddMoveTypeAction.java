/*
 * Builds the navigation to the move-type selection screen in add mode. It passes the target date
 * from the top screen's view model, the current records and the insert position.
 */
package app.moverecord.ui;

import com.sysazo.local.sysazo.domainmodel.record.MyMoveRecordDetail;
import com.sysazo.local.sysazo.route.ui.record.MoveRecordEditTopFragment;
import com.sysazo.local.sysazo.uicommon.parameter.record.MoveRecordEditSelectMoveTypeInputArg;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Receives the directions companion as its argument and returns the directions object it builds
 * for navigation.
 */
public final class NavigateToAddMoveTypeAction extends Lambda implements Function1 {
   public final MoveRecordEditTopFragment $fragment;
   public final List<MyMoveRecordDetail> $moveRecords;

   public NavigateToAddMoveTypeAction(MoveRecordEditTopFragment fragment, List<MyMoveRecordDetail> moveRecords) {
      super(1);
      this.$fragment = fragment;
      this.$moveRecords = moveRecords;
   }

   @Override
   public final Object invoke(Object value) {
      MoveRecordEditSelectMoveTypeDirections.Companion directions = (MoveRecordEditSelectMoveTypeDirections.Companion) value;
      // The position equals the list size: three records give last index 2 and position 3, and an
      // empty list gives -1 + 1 = 0.
      Intrinsics.checkNotNullParameter(directions, "$this$navigate");
      // The new move type is added after the last existing record
      return directions.toMoveRecordEditSelectMoveType(new MoveRecordEditSelectMoveTypeInputArg.Add(MoveRecordEditTopFragment.getTopViewModel(this.$fragment).input.getTargetDate(), this.$moveRecords, CollectionsKt.getLastIndex(this.$moveRecords) + 1));
   }
}
