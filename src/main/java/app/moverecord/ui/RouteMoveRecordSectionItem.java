/*
 * Groupie card item for one section of the move record list, binding a
 * MoveRecordSectionListUiModel as the card's view data and opting out of list dividers. Both the
 * identity check and the content check reduce to equality of the ui model. A section whose model
 * is unchanged is therefore treated as unchanged when the adapter diffs a new list.
 */
package app.moverecord.ui;

import android.view.View;

import com.sysazo.local.sysazo.R;

import app.databinding.ConstraintCardBinding;
import app.poi.result.ClickHandler;
import app.ui.list.ListDividerDecoration;
import androidx.viewbinding.ViewBinding;
import com.xwray.groupie.Item;
import kotlin.jvm.functions.Function0;
import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RouteMoveRecordSectionItem extends BindableItem implements ListDividerDecoration.DividerExemptItem {
   public static final int VIEW_TYPE;
   /**
    * Not invoked in this class; clicks on the card go through a ClickHandler created with this
    * item.
    */
   public final Function0<Unit> onClick;
   public final MoveRecordSectionListUiModel uiModel;

   static {
      VIEW_TYPE = 0;
   }

   public RouteMoveRecordSectionItem(MoveRecordSectionListUiModel uiModel, Function0<Unit> onClick) {
      super();
      Intrinsics.checkNotNullParameter(uiModel, "uiModel");
      this.uiModel = uiModel;
      this.onClick = onClick;
   }

   @Override
   public final void bind(ViewBinding binding, int position) {
      ConstraintCardBinding itemBinding = (ConstraintCardBinding)binding;
      Intrinsics.checkNotNullParameter(itemBinding, "viewBinding");
      itemBinding.setViewData(this.uiModel);
      // Binding sets a fresh listener on the card layout, so a recycled card never keeps the
      // previous item's handler.
      itemBinding.cardLayout.setOnClickListener(new ClickHandler(this, 23));
   }

   @Override
   public final ViewBinding initializeViewBinding(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      ConstraintCardBinding itemBinding = ConstraintCardBinding.bind(view);
      Intrinsics.checkNotNullExpressionValue(itemBinding, "bind(view)");
      return itemBinding;
   }

   @Override
   public final int getLayout() {
      // Groupie also uses this layout id as the default view type, so all section items share one
      // view pool.
      return R.layout.route_move_record_section_list_item;
   }

   @Override
   public final boolean isSameAs(Item other) {
      Intrinsics.checkNotNullParameter(other, "other");
      boolean same;
      if (other instanceof RouteMoveRecordSectionItem) {
         same = Intrinsics.areEqual(this.uiModel, ((RouteMoveRecordSectionItem)other).uiModel);
      } else {
         same = super.hasSameContentAs(other);
      }

      return same;
   }

   @Override
   public final boolean hasSameContentAs(Item other) {
      Intrinsics.checkNotNullParameter(other, "other");
      boolean same;
      if (other instanceof RouteMoveRecordSectionItem) {
         same = Intrinsics.areEqual(this.uiModel, ((RouteMoveRecordSectionItem)other).uiModel);
      } else {
         // A non-section item is compared by the base content check, which is also what isSameAs
         // falls back to.
         same = super.hasSameContentAs(other);
      }

      return same;
   }
}
