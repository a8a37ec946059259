/*
 * Groupie list item for the goal row of the move record list, binding a
 * MoveRecordSectionListUiModel into a button-with-item layout and exempt from list dividers. Two
 * goal items count as the same row, and as having the same content, exactly when their ui models
 * are equal. The adapter's diffing therefore leaves an unchanged goal row alone.
 */
package app.moverecord.ui;

import android.view.View;

import com.sysazo.local.sysazo.R;

import app.databinding.ButtonWithItemBinding;
import app.poi.result.ClickForwarder;
import app.ui.list.ListDividerDecoration;
import androidx.viewbinding.ViewBinding;
import com.xwray.groupie.Item;
import kotlin.jvm.functions.Function0;
import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RouteMoveRecordGoalItem extends BindableItem implements ListDividerDecoration.DividerExemptItem {
   public static final int VIEW_TYPE;
   /**
    * Kept on the item for click handling; bind does not call it directly but attaches a
    * ClickForwarder holding this item.
    */
   public final Function0<Unit> onClick;
   public final MoveRecordSectionListUiModel uiModel;

   static {
      VIEW_TYPE = 0;
   }

   public RouteMoveRecordGoalItem(MoveRecordSectionListUiModel uiModel, Function0<Unit> onClick) {
      super();
      Intrinsics.checkNotNullParameter(uiModel, "uiModel");
      this.uiModel = uiModel;
      this.onClick = onClick;
   }

   @Override
   public final void bind(ViewBinding binding, int position) {
      ButtonWithItemBinding itemBinding = (ButtonWithItemBinding)binding;
      Intrinsics.checkNotNullParameter(itemBinding, "viewBinding");
      itemBinding.setItem(this.uiModel);
      // The listener is replaced on each bind, so a recycled view reports clicks to the item bound
      // to it last.
      itemBinding.actionButton.setOnClickListener(new ClickForwarder(this, 18));
   }

   @Override
   public final ViewBinding initializeViewBinding(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      ButtonWithItemBinding itemBinding = ButtonWithItemBinding.bind(view);
      Intrinsics.checkNotNullExpressionValue(itemBinding, "bind(view)");
      return itemBinding;
   }

   @Override
   public final int getLayout() {
      return R.layout.route_move_record_goal_item;
   }

   @Override
   public final boolean isSameAs(Item other) {
      Intrinsics.checkNotNullParameter(other, "other");
      boolean same;
      if (other instanceof RouteMoveRecordGoalItem) {
         same = Intrinsics.areEqual(this.uiModel, ((RouteMoveRecordGoalItem)other).uiModel);
      } else {
         // For items of another class the comparison falls back to the base class's content check
         // rather than its identity check.
         same = super.hasSameContentAs(other);
      }

      return same;
   }

   @Override
   public final boolean hasSameContentAs(Item other) {
      Intrinsics.checkNotNullParameter(other, "other");
      boolean same;
      if (other instanceof RouteMoveRecordGoalItem) {
         same = Intrinsics.areEqual(this.uiModel, ((RouteMoveRecordGoalItem)other).uiModel);
      } else {
         same = super.hasSameContentAs(other);
      }

      return same;
   }
}
