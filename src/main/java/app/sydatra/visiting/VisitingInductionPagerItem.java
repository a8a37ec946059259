/*
 * A Groupie list item that shows a three-page image pager with a linked tab indicator, and is
 * exempt from list dividers. bind gives the ViewPager2 a new VisitingInductionPagerAdapter, a page
 * transformer offset by the next page's visible part plus margin, and a margin decoration, then
 * attaches a TabLayoutMediator. Bound views can be reused, so state left from an earlier bind is
 * handled. The decoration is added only while none is present, and the previous mediator, kept in
 * the tab layout's tag, is detached before a new one is attached. Any two instances compare as the
 * same item with the same content.
 */
package app.sydatra.visiting;

import androidx.databinding.DataBindingUtil;
import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.ImageCardBinding;
import app.binding.PoiMyVisitVisitingInductionItemBinding;
import app.lanrazo.edit.LanraZoPageTransformer;
import app.pager.PagerMarginDecoration;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;
import app.ui.list.ListDividerDecoration;

import com.google.android.material.tabs.TabLayoutMediator;
import com.sysazo.local.sysazo.R;

import kotlin.jvm.internal.Intrinsics;

public final class VisitingInductionPagerItem extends BindableItem implements ListDividerDecoration.DividerExemptItem {

    public static final class Companion {
    }

    /**
     * Keeps the image card binding so onBindViewHolder can set the drawable without looking up
     * views.
     */
    public static final class PageViewHolder extends RecyclerView.ViewHolder {
        public final ImageCardBinding binding;

        public PageViewHolder(ImageCardBinding imageCardBinding) {
            super(imageCardBinding.getRoot());
            this.binding = imageCardBinding;
        }
    }

    public static final Companion Companion = new Companion();

    @Override
    public final boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Type alone decides identity; any two instances of this item match, whatever their
        // fields.
        if (other instanceof VisitingInductionPagerItem) {
            return true;
        }
        return equals(other);
    }

    @Override
    public final boolean hasSameContentAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Content is likewise always equal between instances, so a diff treats any two of them as
        // unchanged.
        if (other instanceof VisitingInductionPagerItem) {
            return true;
        }
        return super.hasSameContentAs(other);
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        PoiMyVisitVisitingInductionItemBinding tabPagerBinding = (PoiMyVisitVisitingInductionItemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(tabPagerBinding, "binding");
        ViewPager2 viewPager2 = tabPagerBinding.viewPager;
        final VisitingInductionPagerAdapter visitingInductionPagerAdapter = new VisitingInductionPagerAdapter();
        viewPager2.setAdapter(visitingInductionPagerAdapter);
        // Keeps one page on each side laid out, so the neighbouring page can be drawn.
        tabPagerBinding.viewPager.setOffscreenPageLimit(1);
        final Resources resources = tabPagerBinding.getRoot().getResources();
        // The transformer's offset in pixels: the visible part of the next page plus the current
        // page's horizontal margin, both from getDimension.
        float dimension = resources.getDimension(R.dimen.poi_my_visit_visiting_induction_next_item_visible) + resources.getDimension(R.dimen.poi_my_visit_visiting_induction_current_item_horizontal_margin);
        final ViewPager2 pager = tabPagerBinding.viewPager;
        pager.setPageTransformer(new LanraZoPageTransformer(dimension, 2));
        // On a reused view the decoration from an earlier bind is still there; this check stops a
        // second margin from stacking on it.
        if (pager.getItemDecorationCount() == 0) {
            pager.addItemDecoration(new PagerMarginDecoration(resources, R.dimen.poi_my_visit_visiting_induction_current_item_horizontal_margin));
        }
        // Links the tabs to the pager pages. VISITING configures each tab.
        Object previousMediator = tabPagerBinding.tabLayout.getTag();
        // The tag holds the mediator from the last bind of this view. Detaching it first stops two
        // mediators from driving the same tabs.
        if (previousMediator instanceof TabLayoutMediator) {
            ((TabLayoutMediator) previousMediator).detach();
        }
        TabLayoutMediator mediator = new TabLayoutMediator(tabPagerBinding.tabLayout, tabPagerBinding.viewPager, TabConfigurer.VISITING);
        mediator.attach();
        // Stored so the next bind on this view can find and detach it.
        tabPagerBinding.tabLayout.setTag(mediator);
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Returns the binding for a view inflated from the data-bound layout that getLayout names.
        return (PoiMyVisitVisitingInductionItemBinding) DataBindingUtil.bind(view);
    }

    @Override
    public final int getLayout() {
        return R.layout.poi_my_visit_visiting_induction_item;
    }
}
