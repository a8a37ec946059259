/*
 * Shows one POI image in a horizontal strip. It loads the image path with Coil into the item's
 * ImageView, with a crossfade and a gray placeholder while loading. The corners it rounds depend
 * on the isFirst and isLast flags set by the list that creates it, and a tap runs onClick.
 */
package poi.detail.summary;

import android.view.View;
import android.widget.ImageView;

import app.binding.DualImageViewHolder;
import app.ui.list.ListDividerDecoration;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.spot.Image;
import kotlin.jvm.functions.Function0;
import coil.ImageLoader;
import androidx.viewbinding.ViewBinding;
import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;
import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PoiDetailSummaryImageItem extends BindableItem implements ListDividerDecoration.DividerExemptItem {
   public final Image image;
   public final boolean isFirst;
   public final boolean isLast;
   public final Function0<Unit> onClick;

   public PoiDetailSummaryImageItem(Image image, boolean isFirst, boolean isLast, Function0<Unit> onClick) {
      super();
      Intrinsics.checkNotNullParameter(image, "image");
      this.image = image;
      this.isFirst = isFirst;
      this.isLast = isLast;
      this.onClick = onClick;
   }

   @Override
   public final void bind(ViewBinding viewBinding, int position) {
      // initializeViewBinding wraps the same ImageView twice, so first and second refer to one
      // view here.
      DualImageViewHolder binding = (DualImageViewHolder)viewBinding;
      Intrinsics.checkNotNullParameter(binding, "binding");
      ImageView imageView = binding.second;
      Intrinsics.checkNotNullExpressionValue(imageView, "binding.poiImageItem");
      String path = this.image.getPath();
      // Coil's image loader for this context; enqueue runs the request asynchronously and writes
      // the result into the target view.
      ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
      ImageRequest.Builder request = new ImageRequest.Builder(imageView.getContext());
      request.data(path);
      request.target(imageView);
      request.crossfade(true);
      request.placeholder(R.color.background_light_gray);
      // Middle images keep square corners. A single image is both first and last, so it gets
      // all four corners rounded.
      float radius = binding.first.getContext().getResources().getDimension(R.dimen.poi_detail_image_radius);
      // The first and the last image get their corners rounded on opposite sides.
      if (this.isFirst && this.isLast) {
         // Coil takes the radii in the order top-left, top-right, bottom-left, bottom-right, so
         // all four are set here.
         request.transformations(new RoundedCornersTransformation(radius, radius, radius, radius));
      } else if (this.isFirst) {
         // With radius in the first and third slots, the first image is rounded on its left edge.
         request.transformations(new RoundedCornersTransformation(radius, 0.0F, radius, 0.0F));
      } else if (this.isLast) {
         // The last image is rounded on its right edge. For example, with a radius of 8 it gets
         // (0, 8, 0, 8).
         request.transformations(new RoundedCornersTransformation(0.0F, radius, 0.0F, radius));
      }

      imageLoader.enqueue(request.build());
      // The listener is set again on every bind, which replaces the listener of the item that last
      // used a recycled view.
      binding.first.setOnClickListener(v -> this.onClick.invoke());
   }

   @Override
   public final ViewBinding initializeViewBinding(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      ImageView imageView = (ImageView)view;
      // The layout's root is the ImageView itself, so the holder receives that view in both slots.
      return new DualImageViewHolder(imageView, imageView);
   }

   @Override
   public final int getLayout() {
      return R.layout.poi_detail_summary_image_item;
   }
}
