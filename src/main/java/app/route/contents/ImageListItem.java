/*
 * Groupie row that holds a nested RecyclerView of DraveTiaImageItem rows, one per image. The child
 * item list is built lazily once, with first and last flags and a per-index ImageClickAction. Each
 * bind attaches this row's own adapter and pushes that list into it. A click on any image reports
 * its index through onImageClick.
 */
package app.route.contents;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.spot.Image;

import app.common.AppUtils;
import app.databinding.DualRecyclerBinding2;
import app.ui.list.ListDividerDecoration.DividerExemptItem;
import app.util.UtilsKt;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.viewbinding.BindableItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Row that shows a set of images in a nested RecyclerView, with one DraveTiaImageItem per
 * image.
 */
public final class ImageListItem extends BindableItem<DualRecyclerBinding2> implements DividerExemptItem {

    public final List<Image> images;
    public final Function1<Integer, Unit> onImageClick;
    /**
     * One adapter per row, kept across rebinds, so the nested list keeps its items when the row is
     * bound again.
     */
    public final GroupieAdapter adapter = new GroupieAdapter();

    /**
     * Built once on first bind; changing images after that does not change the items.
     */
    public final Lazy imageItems = AppUtils.unsynchronizedLazy(new Function0<List<DraveTiaImageItem>>() {
        @Override
        public List<DraveTiaImageItem> invoke() {
            final ImageListItem listItem = ImageListItem.this;
            final List<Image> images = listItem.images;
            // Uses the list size as the starting capacity, falling back to 10 only for collections
            // of unknown size.
            final ArrayList<DraveTiaImageItem> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(images, 10));

            int index = 0;
            for (Object item : images) {
                int idx = index + 1;

                // Guards against the int counter wrapping past its maximum in a very long
                // collection.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                final Image image = (Image) item;

                // For three images: index 0 is first only, index 2 (last index 2) is last only,
                // and index 1 is neither; a single image is both first and last.
                list.add(new DraveTiaImageItem(image, index == 0, index == CollectionsKt.getLastIndex(listItem.images), new ImageClickAction(listItem, index)));
                index = idx;
            }
            return list;
        }
    });

    public ImageListItem(final List<Image> images, final Function1<? super Integer, Unit> onClick) {
        this.images = images;
        this.onImageClick = (Function1<Integer, Unit>) onClick;
    }

    
    @Override
    public final void bind(final DualRecyclerBinding2 dualRecyclerBinding, final int position) {
        RecyclerView imageList = dualRecyclerBinding.secondRecycler;
        // The adapter is reattached on every bind because the RecyclerView may be a recycled one
        // that held another row's adapter.
        imageList.setAdapter(adapter);

        // Groupie's update diffs against the current contents, so rebinding with the same items
        // makes no visible change.
        adapter.update((List) imageItems.getValue());
    }

    @Override
    public final int getLayout() {
        return R.layout.route_contents_image_list_item;
    }

    @Override
    public final DualRecyclerBinding2 initializeViewBinding(final View view) {
        final RecyclerView recyclerView = (RecyclerView) view;
        return new DualRecyclerBinding2(recyclerView, recyclerView);
    }

}
