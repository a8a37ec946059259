/*
 * Binding for a layout that exposes no views and no variables; it only hands its component and
 * root to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class EmptyBinding extends ViewDataBinding {
	public EmptyBinding(Object _bindingComponent, View _root) {
		super(_bindingComponent, _root, DEFAULT_FLAG);
	}

	/**
	 * Count of observed local fields passed to the base constructor.
	 */
	public static final int DEFAULT_FLAG = 0;

    public static EmptyBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
