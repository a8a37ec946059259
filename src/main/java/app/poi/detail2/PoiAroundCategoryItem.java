/*
 * A Groupie list row that renders one circular icon button per AroundCategory inside a
 * ConstraintLayout Flow, reporting taps through the onButtonClick function given at construction.
 * bind first removes the buttons the Flow still references. It then inflates a button for each
 * category in set iteration order, giving each a new id and a CategoryButtonClickListener.
 * isSameAs and hasSameContentAs both treat two items with equal category sets as matching,
 * regardless of their callbacks.
 */
package app.poi.detail2;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import kotlin.Unit;

import java.util.Set;

import app.binding.FlowBinding;
import app.maptop.around.AroundCategory;
import app.text.DimensionValue;
import app.text.UiText;
import app.ui.list.ListDividerDecoration;
import status.model.IconButtonUiModel;
import ui.binding.ImageViewBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.xwray.groupie.Item;
import androidx.viewbinding.ViewBinding;
import com.xwray.groupie.viewbinding.BindableItem;

public final class PoiAroundCategoryItem extends BindableItem implements ListDividerDecoration.DividerExemptItem {
    public final Set<AroundCategory> buttonTypes;
    public final Function1<AroundCategory, Unit> onButtonClick;
    public static final class PoiAroundCategoryItemCompanion {
    }

    public static final PoiAroundCategoryItemCompanion Companion;

    public PoiAroundCategoryItem(final Set<? extends AroundCategory> buttonTypes, final Function1<? super AroundCategory, Unit> onButtonClick) {
        this.buttonTypes = (Set<AroundCategory>) buttonTypes;
        this.onButtonClick = (Function1<AroundCategory, Unit>) onButtonClick;
    }

    @Override
    public final boolean hasSameContentAs(final Item diffableItem) {
        // Content counts as the same when the other item has an equal category set, so a different
        // callback alone does not cause a rebind.
        if (diffableItem instanceof PoiAroundCategoryItem && Intrinsics.areEqual(((PoiAroundCategoryItem) diffableItem).buttonTypes, this.buttonTypes)) {
            return true;
        }
        return this.equals(diffableItem);
    }

    /**
     * Returns the binding's root as a ViewGroup, because buttons must be added to it. A root that
     * is not a ViewGroup throws IllegalArgumentException, with a message naming the root's class
     * (or null) and ViewGroup.
     */
    private ViewGroup findContainer(FlowBinding container) {
        final View root = container.getRoot();
        Object group = root;
        if (!(root instanceof ViewGroup)) {
            group = null;
        }
        if (group == null) {
            final StringBuilder sb = new StringBuilder();
            sb.append("Cast failed ");
            if (root == null || (sb.append(((kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(root.getClass())).getSimpleName()) == null)) {
                sb.append("null");
            }
            sb.append(" to ");
            sb.append(Reflection.getOrCreateKotlinClass(ViewGroup.class));
            String name = sb.toString();
            throw new IllegalArgumentException(name.toString());
        }
        return (ViewGroup) group;
    }

    @Override
    public final void bind(final ViewBinding viewBinding, final int position) {
        final FlowBinding flowBinding = (FlowBinding) viewBinding;
        final ViewGroup findContainer = this.findContainer(flowBinding);
        final LayoutInflater from = LayoutInflater.from(flowBinding.getRoot().getContext());
        final androidx.constraintlayout.helper.widget.Flow flow = flowBinding.flow;
        // Drop the buttons added by an earlier bind before adding the current ones
        int[] referencedIds = flow.getReferencedIds();
        for (int referencedId : referencedIds) {
            findContainer.removeView(findContainer.findViewById(referencedId));
        }
        // Emptying the Flow's id list as well stops it from referencing views that were just
        // removed from the container.
        flow.setReferencedIds(new int[0]);
        for (final AroundCategory buttonType : this.buttonTypes) {
            // The button is inflated without attaching to the container so it can get a fresh id
            // first. It is then added to the container and to the Flow, which positions it.
            ImageViewBinding buttonBinding = (ImageViewBinding) DataBindingUtil.inflate(from, R.layout.vertical_circle_icon_text_button, findContainer, false);
            buttonBinding.setViewModel(new IconButtonUiModel(buttonType.iconRes, buttonType.iconColor,
                    new UiText.Resource(buttonType.nameRes), buttonType.backgroundColor, 2,
                    new DimensionValue.ResourceDimension(R.dimen.route_category_icon_width_narrow),
                    new CategoryButtonClickListener(this, buttonType)));
            View root = buttonBinding.getRoot();
            // The generated id is what lets the Flow reference the button and lets the next bind
            // find and remove it.
            root.setId(View.generateViewId());
            findContainer.addView(root);
            flow.addView(root);
        }
    }

    @Override
    public final ViewBinding initializeViewBinding(final View view) {
        // Binds the inflated poi_detail_around_category_item view. bind relies on the result being
        // a FlowBinding.
        final FlowBinding bind = (FlowBinding) DataBindingUtil.bind(view);
        return bind;
    }

    @Override
    public final int getLayout() {
        return R.layout.poi_detail_around_category_item;
    }

    @Override
    public final boolean isSameAs(final Item diffableItem) {
        // Identity uses the same category-set comparison, and any other item falls back to
        // BindableItem's default.
        if (diffableItem instanceof PoiAroundCategoryItem && Intrinsics.areEqual(((PoiAroundCategoryItem) diffableItem).buttonTypes, this.buttonTypes)) {
            return true;
        }
        return super.isSameAs(diffableItem);
    }
    static {
        Companion = new PoiAroundCategoryItemCompanion();
    }
}
