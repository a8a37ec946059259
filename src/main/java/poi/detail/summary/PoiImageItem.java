/*
 * Groupie list row showing one point-of-interest image. The image is loaded with Coil into the
 * binding's secondImage with rounded corners, and a tap on firstImage reports the bound Image to
 * the click callback. initializeViewBinding passes the same root view as both images of the
 * holder, so the loaded view and the tap target are one ImageView. Both isSameAs and
 * hasSameContentAs compare only the Image, so two rows with equal images are treated as the same
 * unchanged row. The row also implements the ListDividerDecoration.DividerExemptItem interface.
 */
package poi.detail.summary;

import android.view.View;
import android.widget.ImageView;

import com.xwray.groupie.Item;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.spot.Image;
import kotlin.jvm.functions.Function1;
import app.binding.DualImageHolder;
import app.ui.list.ListDividerDecoration;
import coil.ImageLoader;
import coil.request.CachePolicy;
import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;
import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.Unit;

public final class PoiImageItem extends BindableItem implements ListDividerDecoration.DividerExemptItem {
    public static final int viewType = 0;
    public final Image image;
    public final Function1<Image, Unit> onClick;

    public PoiImageItem(Image image, Function1<? super Image, Unit> onClick) {
        super();
        Intrinsics.checkNotNullParameter(image, "image");
        this.image = image;
        this.onClick = (Function1<Image, Unit>) onClick;
    }

    @Override
    public final boolean isSameAs(Item otherItem) {
        Intrinsics.checkNotNullParameter(otherItem, "other");
        if (!(otherItem instanceof PoiImageItem)) {
            // For items of another type this falls back to equals instead of comparing images.
            return equals(otherItem);
        }
        PoiImageItem other = (PoiImageItem) otherItem;
        return Intrinsics.areEqual(other.image, image);
    }

    @Override
    public final boolean hasSameContentAs(Item otherItem) {
        Intrinsics.checkNotNullParameter(otherItem, "other");
        if (!(otherItem instanceof PoiImageItem)) {
            // For items of another type this uses the base class rule.
            return super.hasSameContentAs(otherItem);
        }
        PoiImageItem other = (PoiImageItem) otherItem;
        return Intrinsics.areEqual(other.image, image);
    }

    @Override
    public final void bind(ViewBinding binding, int position) {
        DualImageHolder dualImageHolder = (DualImageHolder) binding;
        Intrinsics.checkNotNullParameter(dualImageHolder, "binding");
        ImageView poiImage = dualImageHolder.secondImage;
        Intrinsics.checkNotNullExpressionValue(poiImage, "binding.poiImage");
        String path = image.getPath();
        // Uses the image loader associated with this context; each bind enqueues a new request for
        // the current path.
        ImageLoader loader = coil.Coil.imageLoader(poiImage.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(poiImage.getContext());
        builder.data(path);
        builder.target(poiImage);
        builder.crossfade(false);
        // With the memory cache disabled, each bind loads the image again instead of reusing a
        // decoded bitmap from memory.
        builder.memoryCachePolicy(CachePolicy.DISABLED);
        // The dimension is read in pixels, and the same radius is used on all four corners.
        float radius = dualImageHolder.firstImage.getContext().getResources().getDimension(R.dimen.poi_detail_image_radius);
        builder.transformations(new RoundedCornersTransformation(radius, radius, radius, radius));
        // Enqueue is asynchronous; the image appears in the target after the request finishes.
        loader.enqueue(builder.build());
        // The listener captures this item's image, so a recycled view reports whichever item was
        // bound to it last.
        dualImageHolder.firstImage.setOnClickListener(v -> onClick.invoke(image));
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The layout root must itself be an ImageView, or this cast throws ClassCastException.
        return new DualImageHolder((ImageView) view, (ImageView) view);
    }

    @Override
    public final int getLayout() {
        return R.layout.poi_detail_summary_fix_image_item;
    }

}
