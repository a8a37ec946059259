/*
 * Groupie row that shows one route image, loaded with Coil, inside a horizontal strip of images.
 * The isFirst and isLast flags decide which corners get rounded, so the strip looks like one
 * rounded block. ImageListItem creates these items and sets the flags from each image's position.
 */
package app.route.contents;

import android.view.View;
import android.widget.ImageView;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.spot.Image;

import app.databinding.DualImageHolder;
import app.poi.result.ClickHandler;
import app.ui.list.ListDividerDecoration.DividerExemptItem;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.xwray.groupie.viewbinding.BindableItem;

/**
 * ルート詳細画像アイテム
 *
 * @param image       画像情報
 * @param isFirst     先頭のアイテムであるか
 * @param isLast      末尾のアイテムであるか
 * @param onClick     クリック時のアクション
 */
public final class DraveTiaImageItem extends BindableItem<DualImageHolder>
        implements DividerExemptItem {

    public final Image image;
    public final boolean isFirst;
    public final boolean isLast;
    public final Function0<Unit> onClick;

    public DraveTiaImageItem(
            final Image image,
            final boolean isFirst,
            final boolean isLast,
            final Function0<Unit> onClick
    ) {
        super();
        this.image = image;
        this.isFirst = isFirst;
        this.isLast = isLast;
        this.onClick = onClick;
    }

    @Override
    public final void bind(final DualImageHolder binding, final int position) {
        // The image is drawn into rightIcon; the corner radius and click listener below go through
        // leftIcon.
        final ImageView imageView = binding.rightIcon;
        final String path = image.getPath();
        // Uses Coil's shared singleton loader for the view's context rather than building a loader
        // per item.
        final ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
        final ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
        builder.data(path);
        builder.target(imageView);
        final float radius = binding
                .leftIcon
                .getContext()
                .getResources()
                .getDimension(R.dimen.route_contents_image_item_radius);

        // Coil's corner order is top-left, top-right, bottom-left, bottom-right; for a single
        // image both flags are true, so all four corners are rounded.
        if (isFirst && isLast) {
            builder.transformations(new RoundedCornersTransformation(radius, radius, radius, radius));
        } else if (isFirst) {
            // The first item rounds only its left corners, the top-left and bottom-left.
            builder.transformations(new RoundedCornersTransformation(radius, 0.0F, radius, 0.0F));
        } else if (isLast) {
            // The last item rounds only its right corners; middle items reach no branch and stay
            // square.
            builder.transformations(new RoundedCornersTransformation(0.0F, radius, 0.0F, radius));
        }
        // Loading is asynchronous; the bitmap is set on the target view when the request
        // completes.
        imageLoader.enqueue(builder.build());

        binding.leftIcon.setOnClickListener(new ClickHandler(this, 17));
    }

    @Override
    public final int getLayout() {
        return R.layout.route_contents_image_item;
    }

    @Override
    public final DualImageHolder initializeViewBinding(final View view) {
        final ImageView imageView = (ImageView) view;
        // The root view is passed for both arguments, so both views in the holder are the same
        // ImageView.
        return new DualImageHolder(imageView, imageView);
    }

}
