/*
 * RecyclerView adapter for a fixed three-page image pager inside VisitingInductionPagerItem. Every
 * page inflates the same data-bound image card layout, and only the drawable changes with the
 * position.
 */
package app.sydatra.visiting;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageCardBinding;

import com.sysazo.local.sysazo.R;

import kotlin.jvm.internal.Intrinsics;

public final class VisitingInductionPagerAdapter extends RecyclerView.Adapter {
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        VisitingInductionPagerItem.PageViewHolder pageViewHolder = (VisitingInductionPagerItem.PageViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(pageViewHolder, "holder");
        // Position 0 shows page 1 and position 1 shows page 2. Any other position shows page 3;
        // with getItemCount fixed at 3, that is only position 2.
        pageViewHolder.binding.image.setImageResource(position != 0 ? position != 1 ? R.drawable.poi_my_visit_visiting_induction_page_3 : R.drawable.poi_my_visit_visiting_induction_page_2 : R.drawable.poi_my_visit_visiting_induction_page_1);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because RecyclerView adds the item view itself.
        ImageCardBinding imageCardBinding = (ImageCardBinding) DataBindingUtil.inflate(layoutInflaterFrom, R.layout.poi_my_visit_visiting_induction_page, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(imageCardBinding, "inflate(layoutInflater, parent, false)");
        return new VisitingInductionPagerItem.PageViewHolder(imageCardBinding);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Fixed count that must match the three drawables chosen in onBindViewHolder.
        return 3;
    }
}
