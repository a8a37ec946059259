/*
 * Groupie row for one suggested category, bound to an image-and-label layout. The icon and label
 * are built lazily from the category into a SuggestCategoryItemUiModel the first time getState is
 * called. That same model feeds both the binding and the identity check used during diffing. A
 * click on the row's root runs the supplied callback.
 */
package poi.search.top;

import kotlin.Lazy;

import androidx.databinding.DataBindingUtil;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.binding.ImageLabelBinding;
import app.poi.PoiCategory;
import app.text.UiText;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function0;
import com.xwray.groupie.Item;
import kotlin.jvm.internal.Lambda;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.category.Category;
import kotlin.LazyKt;
import java.util.Objects;
import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PoiSuggestCategoryItem extends BindableItem {
    public static final int STABLE;
    public final Category category;
    public final Function0<Unit> onClick;
    /**
     * Uses the default synchronized Lazy, so the model is built at most once per item even if
     * diffing and binding reach it from different threads.
     */
    public final Lazy state;

    static {
        STABLE = 0;
    }

    public PoiSuggestCategoryItem(Category category, Function0<Unit> onClick) {
        super();
        Intrinsics.checkNotNullParameter(category, "category");
        this.category = category;
        this.onClick = onClick;
        final class SuggestCategoryStateProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                SuggestCategoryItemUiModel.Companion companion = SuggestCategoryItemUiModel.Companion;
                Category category = PoiSuggestCategoryItem.this.category;
                Objects.requireNonNull(companion);
                Intrinsics.checkNotNullParameter(category, "category");
                // The icon is resolved from the category code with the flag false. The label is
                // the raw category name, not a string resource.
                return new SuggestCategoryItemUiModel(PoiCategory.Companion.getIconRes(category.getCode(), false), UiText.Companion.raw(category.getName()));
            }

            public SuggestCategoryStateProvider() {
                super(0);
            }
        }
        this.state = LazyKt.lazy(new SuggestCategoryStateProvider());
    }

    public final SuggestCategoryItemUiModel getState() {
        return (SuggestCategoryItemUiModel) this.state.getValue();
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ImageLabelBinding bind = (ImageLabelBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override
    public final int getLayout() {
        return R.layout.poi_suggest_category_item;
    }

    @Override
    public final boolean hasSameContentAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        // Content equality compares only category codes, so a renamed category that keeps its code
        // is not rebound.
        if (diffableItem instanceof PoiSuggestCategoryItem) {
            return Intrinsics.areEqual(((PoiSuggestCategoryItem) diffableItem).category.getCode(), this.category.getCode());
        }
        return super.hasSameContentAs(diffableItem);
    }

    @Override
    public final boolean isSameAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        if (diffableItem instanceof PoiSuggestCategoryItem) {
            // Identity compares the built UI models, so this call forces the lazy state of both
            // items.
            return Intrinsics.areEqual(((PoiSuggestCategoryItem) diffableItem).getState(), getState());
        }
        // Items of any other type are identical only if they are equal.
        return equals(diffableItem);
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        ImageLabelBinding imageLabelBinding = (ImageLabelBinding) viewBinding;
        Intrinsics.checkNotNullParameter(imageLabelBinding, "binding");
        imageLabelBinding.setItem(getState());
        // The listener is replaced on every bind. A recycled view therefore always calls the
        // callback of the item it now shows.
        imageLabelBinding.getRoot().setOnClickListener(v -> this.onClick.invoke());
    }
}
