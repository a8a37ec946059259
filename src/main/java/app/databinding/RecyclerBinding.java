package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A bare list layout; only the RecyclerView is exposed and no field is observed.
 */
public abstract class RecyclerBinding extends ViewDataBinding {
	public final RecyclerView recyclerView;

	public RecyclerBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
		super(_bindingComponent, _root, 0);
		this.recyclerView = recyclerView;
	}
}
