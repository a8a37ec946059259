/*
 * Runs when adding a move type is requested on the top edit screen. It sends a navigation through
 * FragmentValueSender, which NavigateToAddMoveTypeAction fills in with the fragment and its
 * records.
 */
package app.moverecord.ui;

import com.sysazo.local.sysazo.domainmodel.record.MyMoveRecordDetail;
import com.sysazo.local.sysazo.route.ui.record.MoveRecordEditTopFragment;

import app.fragment.result.FragmentValueSender;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import kotlin.Unit;

public final class OpenAddMoveTypeDialogAction extends Lambda implements Function0 {
   public final MoveRecordEditTopFragment $fragment;
   public final List<MyMoveRecordDetail> $moveRecords;

   public OpenAddMoveTypeDialogAction(MoveRecordEditTopFragment fragment, List<MyMoveRecordDetail> moveRecords) {
      super(0);
      this.$fragment = fragment;
      this.$moveRecords = moveRecords;
   }

   @Override
   public final Object invoke() {
      MoveRecordEditTopFragment fragment = this.$fragment;
      // Forwards the record list captured at construction, so navigation uses the records as they
      // were when this action was created.
      FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new NavigateToAddMoveTypeAction(fragment, this.$moveRecords), 1, null);
      return Unit.INSTANCE;
   }
}
