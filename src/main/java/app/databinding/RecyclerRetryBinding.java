/*
 * Abstract binding for a RecyclerView layout whose subclass must supply setOnRetry, a setter that
 * takes no argument. It observes no local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;

public abstract class RecyclerRetryBinding extends ViewDataBinding {
	public final RecyclerView recyclerView;

	public RecyclerRetryBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
		super(_bindingComponent, _root, 0);
		this.recyclerView = recyclerView;
	}

	public abstract void setOnRetry();

    public static RecyclerRetryBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
