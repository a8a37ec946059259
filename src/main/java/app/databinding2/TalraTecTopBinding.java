/*
 * Abstract data binding pairing a RecyclerView with a TalraTecTopViewModel variable. It also
 * offers a static way to get the binding from an inflated root view.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.transportation.ui.talratec.top.TalraTecTopViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class TalraTecTopBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public TalraTecTopViewModel viewModel;

    public TalraTecTopBinding(final Object obj, final View view, final RecyclerView recyclerView) {
        super(obj, view, 0);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(final TalraTecTopViewModel viewModel);

    /**
     * The result of DataBindingUtil.bind is cast to TalraTecTopBinding through generic inference,
     * so a view from another layout fails with a ClassCastException here.
     */
    public static TalraTecTopBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
