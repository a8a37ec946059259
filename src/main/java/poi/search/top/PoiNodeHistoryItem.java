/*
 * List row for one node history entry in a Groupie list. It builds its display model and popup
 * menu lazily from the entry and wires click, delete-icon and long-press handlers in bind. The
 * display model picks an icon from the node's main type and a category label from its type list or
 * main type, optionally combined with its second address name. The long-press menu offers delete
 * and pin or unpin, calling the onDelete and onPin callbacks passed in. Diffing treats rows as the
 * same when their entries are equal and as having the same content when their node ids match.
 */
package poi.search.top;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.Item;
import app.binding.CardItemBinding;
import com.xwray.groupie.viewbinding.BindableItem;
import app.combine.PopupMenuItem;
import app.common.AppUtils;
import app.dateformat.ListJoiner;
import app.map.layer.CommonUtils;
import app.poi.result.ClickForwarder;
import app.poi.result.ClickHandler;
import app.text.UiText;
import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeType;
import history.NodeHistoryEntry;
import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class PoiNodeHistoryItem extends BindableItem {
   /**
    * Computed on first bind and then cached, so the model reflects the entry as it was at
    * construction.
    */
   public final Lazy displayItem$delegate;
   public final NodeHistoryEntry history;
   /**
    * Built on the first long press and cached; the pin label is fixed by the entry's pinned state
    * at that time.
    */
   public final Lazy menuItems$delegate;
   public final Function0<Unit> onClick;
   public final Function0<Unit> onDelete;
   public final Function0<Unit> onPin;

   public PoiNodeHistoryItem(NodeHistoryEntry history, Function0<Unit> onClick, Function0<Unit> onPin, Function0<Unit> onDelete) {
      super();
      Intrinsics.checkNotNullParameter(history, "history");
      this.history = history;
      this.onClick = onClick;
      this.onPin = onPin;
      this.onDelete = onDelete;
      // The lazy is not synchronized, which assumes it is first read on a single thread, the one
      // that binds views.
      this.displayItem$delegate = AppUtils.unsynchronizedLazy(new Function0() {
         @Override
         public final NodeHistoryItemUiModel invoke() {
            NodeHistoryItemUiModel.Companion companion = NodeHistoryItemUiModel.Companion;
            NodeHistoryEntry history = PoiNodeHistoryItem.this.history;
            Objects.requireNonNull(companion);
            Intrinsics.checkNotNullParameter(history, "history");
            String subName = history.node.getAddressName2();
            NodeType nodeType = history.node.getMainNodeType();
            List nodeTypes = history.node.getNodeTypes();
            UiText categoryText = null;
            UiText typeText;
            // The type list takes priority over the main type. For types [A, B], their names are
            // joined with "/", whereas a single main type A gives just A's name.
            if (nodeTypes != null) {
               typeText = ListJoiner.joinToRichText(nodeTypes, "/", NodeTypeTitleMapper.INSTANCE);
            } else if (nodeType != null) {
               typeText = new UiText.Resource(CommonUtils.getNodeTypeNameRes(nodeType));
            } else {
               typeText = null;
            }

            // With both a type text and a sub name, the category uses poi_name_with_category. With
            // only a type text, it is wrapped by category_in_angle_brackets. Without a type text
            // it stays null, even when a sub name exists.
            if (subName != null && typeText != null) {
               categoryText = UiText.Companion.format(R.string.poi_name_with_category, typeText, subName);
            } else if (typeText != null) {
               categoryText = UiText.Companion.format(R.string.category_in_angle_brackets, typeText);
            }

            int iconRes;
            // The icon follows the main node type by ordinal: 0 train front, 1 ship, 2 bus, 3
            // airplane. No main type gives the spot icon.
            if (nodeType != null) {
               int ordinal = nodeType.ordinal();
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     if (ordinal != 2) {
                        if (ordinal != 3) {
                           // A NodeType with an ordinal above 3 throws instead of falling back to
                           // an icon.
                           throw new NoWhenBranchMatchedException();
                        }

                        iconRes = R.drawable.ic_airplane;
                     } else {
                        iconRes = R.drawable.ic_bus;
                     }
                  } else {
                     iconRes = R.drawable.ic_ship;
                  }
               } else {
                  iconRes = R.drawable.ic_train_front;
               }
            } else {
               iconRes = R.drawable.ic_spot;
            }

            boolean pinned = history.pinned;
            String name = history.node.getName();
            return new NodeHistoryItemUiModel(iconRes, pinned, name, categoryText);
         }
      });
      this.menuItems$delegate = AppUtils.unsynchronizedLazy(new Function0() {
         @Override
         public final List invoke() {
            int pinTextRes = PoiNodeHistoryItem.this.history.pinned ? R.string.unpinning : R.string.pinning;
            // The menu order is delete first, then pin or unpin.
            return CollectionsKt.listOf(new PopupMenuItem[]{new PopupMenuItem(new UiText.Resource(R.string.deletion), null, PoiNodeHistoryItem.this.onDelete), new PopupMenuItem(new UiText.Resource(pinTextRes), null, PoiNodeHistoryItem.this.onPin)});
         }
      });
   }

   public static final int viewType;

   static {
      viewType = 0;
   }

   @Override
   public final boolean isSameAs(Item other) {
      Intrinsics.checkNotNullParameter(other, "other");
      boolean same;
      if (other instanceof PoiNodeHistoryItem) {
         same = Intrinsics.areEqual(this.history, ((PoiNodeHistoryItem) other).history);
      } else {
         same = this.equals(other);
      }

      return same;
   }

   @Override
   public final boolean hasSameContentAs(Item other) {
      Intrinsics.checkNotNullParameter(other, "other");
      boolean same;
      if (other instanceof PoiNodeHistoryItem) {
         same = Intrinsics.areEqual(this.history.node.getId(), ((PoiNodeHistoryItem) other).history.node.getId());
      } else {
         same = super.hasSameContentAs(other);
      }

      return same;
   }

   @Override
   public final void bind(ViewBinding binding, int position) {
      CardItemBinding itemBinding = (CardItemBinding) binding;
      Intrinsics.checkNotNullParameter(itemBinding, "binding");
      // Reading the delegate here triggers the display model's construction on the first bind.
      itemBinding.setViewModel((NodeHistoryItemUiModel) this.displayItem$delegate.getValue());
      View root = itemBinding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      root.setOnClickListener(new ClickForwarder(this, 1));
      itemBinding.deleteIcon.setOnClickListener(new ClickHandler(this, 3));
      // Variant 0 makes the listener treat this item as a PoiNodeHistoryItem and show its lazy
      // menu anchored at the row root.
      root.setOnLongClickListener(new RootLongClickListener(root, this, 0));
   }

   @Override
   public final int getLayout() {
      return R.layout.poi_node_history_item;
   }

   @Override
   public final ViewBinding initializeViewBinding(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      CardItemBinding itemBinding = (CardItemBinding) DataBindingUtil.bind(view);
      Intrinsics.checkNotNullExpressionValue(itemBinding, "bind(view)");
      return itemBinding;
   }


}
