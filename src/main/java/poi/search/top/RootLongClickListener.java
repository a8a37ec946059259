/*
 * Long-press listener shared by two Groupie item types; it shows the bound item's popup menu
 * anchored at the row's root view. The variant set at construction decides whether the item is
 * read as a PoiNodeHistoryItem or a ValdeVanItem.
 */
package poi.search.top;

import android.view.View;

import com.xwray.groupie.viewbinding.BindableItem;
import app.combine.ViewExtKt;
import app.route.bookmark.ValdeVanItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RootLongClickListener implements View.OnLongClickListener {

   // 0: the item is a PoiNodeHistoryItem, otherwise a ValdeVanItem
   public final int variant;
   public final View root;
   public final BindableItem item;

   @Override
   public final boolean onLongClick(View view) {
      // Any variant other than 0 takes the default branch, so a wrong variant for the item type
      // throws a ClassCastException on the cast.
      switch (variant) {
         case 0: {
            View root = this.root;
            PoiNodeHistoryItem item = (PoiNodeHistoryItem) this.item;
            Intrinsics.checkNotNullParameter(root, "$root");
            Intrinsics.checkNotNullParameter(item, "this$0");
            ViewExtKt.showMenu(root, (List) item.menuItems$delegate.getValue(), 8388613);
            // Returning true consumes the long press, so the view does not also deliver a click
            // for it.
            return true;
         }
         default: {
            View root = this.root;
            ValdeVanItem item = (ValdeVanItem) this.item;
            Intrinsics.checkNotNullParameter(root, "$root");
            Intrinsics.checkNotNullParameter(item, "this$0");
            // Reading the item's lazy menu here builds it on first use.
            ViewExtKt.showMenu(root, (List) item.menuActions.getValue(), 8388613);
            return true;
         }
      }
   }

   public RootLongClickListener(View root, BindableItem item, int variant) {
      this.variant = variant;
      this.root = root;
      this.item = item;
   }
}
