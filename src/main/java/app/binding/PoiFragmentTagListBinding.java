/*
 * Abstract binding for a layout with a tag RecyclerView and a TagListViewModel variable, whose
 * setViewModel each subclass implements.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.poi.ui.result.TagListViewModel;

public abstract class PoiFragmentTagListBinding extends ViewDataBinding {
    public final RecyclerView tagList;

    public TagListViewModel mViewModel;

    public PoiFragmentTagListBinding(Object _bindingComponent, View _root, RecyclerView tagList) {
        // 2 is the count of observed local fields handed to ViewDataBinding.
        super(_bindingComponent, _root, 2);
        this.tagList = tagList;
    }

    public abstract void setViewModel(TagListViewModel viewModel);
}
