/*
 * Declares an abstract binding for a node list layout, typed to a LinkNodeListViewModel whose data
 * a subclass renders.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import transportation.linklist.LinkNodeListViewModel;
import androidx.databinding.DataBindingUtil;

/**
 * ノードリストのレイアウトを表示するクラス.
 */
public abstract class NodeListBaseBinding extends ViewDataBinding {

    public NodeListBaseBinding(Object component, View view) {
        // One observable slot is reserved; NodeListBinding uses slot 0 for the view model's
        // savedState LiveData.
        super(component, view, 0x1);
    }

    public abstract void setViewModel(LinkNodeListViewModel viewModel);

    public LinkNodeListViewModel viewModel;

    public static NodeListBaseBinding bind(View view) {
        // The generic DataBindingUtil result is cast to NodeListBaseBinding on return.
        return DataBindingUtil.bind(view);
    }
}
