/*
 * Hosts a nested RecyclerView that lists POI images. The constructor keeps the images and a
 * callback that takes an image index. A lazy list turns each image into a
 * PoiDetailSummaryImageItem marked first or last, with a spacer between neighbours and a click
 * action holding that index. bind attaches the item's own GroupieAdapter and feeds it that list.
 */
package poi.detail.summary;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.Item;
import app.binding.RecyclerViewPair;
import app.common.AppUtils;
import app.ui.list.ListDividerDecoration;
import app.ui.list.MarginSmallSpaceItem;
import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function0;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.spot.Image;
import kotlin.jvm.functions.Function1;
import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.Lazy;
import kotlin.collections.builders.ListBuilder;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PoiDetailSummaryImageListItem extends BindableItem implements ListDividerDecoration.DividerExemptItem {
   public final List<Image> images;
   public final Function1<Integer, Unit> onImageClick;
   /**
    * One adapter per item, kept across binds so each update call diffs against what the adapter
    * already shows.
    */
   public final GroupieAdapter adapter;
   public final Lazy items;

   public PoiDetailSummaryImageListItem(List<Image> imageList, Function1<? super Integer, Unit> onImageClick) {
      super();
      Intrinsics.checkNotNullParameter(imageList, "imageList");
      this.images = imageList;
      this.onImageClick = (Function1<Integer, Unit>)onImageClick;
      this.adapter = new GroupieAdapter();
      this.items = AppUtils.unsynchronizedLazy(new Function0<List<?>>() {
         @Override
         public final List<?> invoke() {
            PoiDetailSummaryImageListItem listItem = PoiDetailSummaryImageListItem.this;
            ListBuilder list = new ListBuilder();
            Iterator<Image> iterator = listItem.images.iterator();
            // The index is counted by hand next to the iterator. A negative value means it wrapped
            // past Integer.MAX_VALUE, and throwIndexOverflow throws.
            int index = 0;

            while (iterator.hasNext()) {
               Image image = iterator.next();
               int nextIndex = index + 1;
               if (index < 0) {
                  CollectionsKt.throwIndexOverflow();
               }

               // With three images the indices are 0, 1 and 2 and the last index is 2. Image 0 is
               // marked first, image 2 is marked last, and spacers follow 0 and 1, making five
               // entries. A single image is both first and last, and an empty list gives no
               // entries.
               boolean isLast = index == CollectionsKt.getLastIndex(listItem.images);
               boolean isFirst = index == 0;
               list.add(new PoiDetailSummaryImageItem(image, isFirst, isLast, new ImageClickAction(listItem, index)));
               // Images are separated by a spacer; none follows the last one.
               if (!isLast) {
                  list.add(new MarginSmallSpaceItem());
               }

               index = nextIndex;
            }

            // Turns the builder into the finished list that the adapter receives.
            return CollectionsKt.build(list);
         }
      });
   }

   @Override
   public final boolean hasSameContentAs(Item other) {
      Intrinsics.checkNotNullParameter(other, "other");
      return other instanceof PoiDetailSummaryImageListItem ? Intrinsics.areEqual(((PoiDetailSummaryImageListItem)other).images, this.images) : this.equals(other);
   }

   @Override
   public final boolean isSameAs(Item other) {
      Intrinsics.checkNotNullParameter(other, "other");
      // Identity also compares the image lists, so a list with different images is a new item
      // rather than an update of this one.
      return other instanceof PoiDetailSummaryImageListItem ? Intrinsics.areEqual(((PoiDetailSummaryImageListItem)other).images, this.images) : super.isSameAs(other);
   }

   @Override
   public final void bind(ViewBinding viewBinding, int position) {
      RecyclerViewPair binding = (RecyclerViewPair)viewBinding;
      // Setting the adapter on each bind points a recycled RecyclerView back at this item's
      // adapter.
      binding.second.setAdapter(this.adapter);
      this.adapter.update((List)this.items.getValue());
   }

   @Override
   public final ViewBinding initializeViewBinding(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      RecyclerView recyclerView = (RecyclerView)view;
      return new RecyclerViewPair(recyclerView, recyclerView);
   }

   @Override
   public final int getLayout() {
      return R.layout.poi_detail_summary_image_list_item;
   }
}
