/*
 * Abstract binding base pairing a loading layout binding with an index fast-scroll RecyclerView
 * and the current MultiLinkTimetableUseSectionSelectViewModel; IndexListLoadingBinding supplies
 * the concrete setViewModel and rebinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ui.binding.MultiSectionLayoutBase;
import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;
import app.timetable.multilink.MultiLinkTimetableUseSectionSelectViewModel;

public abstract class IndexListBinding extends ViewDataBinding {

    public MultiLinkTimetableUseSectionSelectViewModel viewModel;
    public final MultiSectionLayoutBase loadingLayout;
    public final IndexFastScrollRecyclerView indexList;

    public IndexListBinding(Object bindingComponent, View root, MultiSectionLayoutBase loadingLayout, IndexFastScrollRecyclerView indexList) {
        // The local field count of 2 matches the two observed fields, ids 0 and 1, that the
        // subclass's onFieldChange dispatches on.
        super(bindingComponent, root, 2);
        this.loadingLayout = loadingLayout;
        this.indexList = indexList;
    }

    /**
     * Set the value of viewModel.
     */
    public abstract void setViewModel(MultiLinkTimetableUseSectionSelectViewModel viewModel);

    public static IndexListBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
