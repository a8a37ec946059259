/*
 * Declares the abstract binding for a screen with an included toolbar binding and a RecyclerView,
 * holding the MeldeRiaViewModel given to setViewModel; bind returns this binding for an inflated
 * view.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.route.ui.maptop.sheet.history.MeldeRiaViewModel;
import ui.binding.ToolbarBaseBinding;
import androidx.databinding.DataBindingUtil;

public abstract class MeldeRiaBinding extends ViewDataBinding {

    public MeldeRiaBinding(Object bindingComponent, View root, ToolbarBaseBinding header, RecyclerView list) {
        // Three local observed fields are reserved for the subclass to track.
        super(bindingComponent, root, 3);
        this.mHeader = header;
        this.mList = list;
    }

    public final RecyclerView mList;
    public final ToolbarBaseBinding mHeader;

    public MeldeRiaViewModel mViewModel;

    public abstract void setViewModel(MeldeRiaViewModel viewModel);

    public static MeldeRiaBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
