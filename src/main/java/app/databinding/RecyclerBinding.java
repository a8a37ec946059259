/*
 * Abstract binding for a layout holding a single RecyclerView, with no variables and no observed
 * local fields; bind attaches it to an inflated view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;

public abstract class RecyclerBinding extends ViewDataBinding {
	public final RecyclerView recyclerView;

	public RecyclerBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
		super(_bindingComponent, _root, 0);
		this.recyclerView = recyclerView;
	}

    public static RecyclerBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
