package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.route.ui.top.bookmark.ValdeVanViewModel;
import ui.binding.MultiSectionLayoutBase;

/**
 * Base binding of RouteFragmentBookmarkBindingImpl: the views it is built with and the variables it binds.
 */
public abstract class ValdeVanBinding extends ViewDataBinding {

    @NonNull
    public final MultiSectionLayoutBase header;

    @NonNull
    public final RecyclerView bookmarkList;

    @Nullable
    public ValdeVanViewModel viewModel;

    /**
     * A subclass passes the views in this order. The 1 is the number of observed fields.
     */
    public ValdeVanBinding(Object bindingComponent, View root,
            MultiSectionLayoutBase header,
            RecyclerView bookmarkList) {
        super(bindingComponent, root, 1);
        this.header = header;
        this.bookmarkList = bookmarkList;
    }

    public abstract void setViewModel(@Nullable ValdeVanViewModel viewModel);

    public static ValdeVanBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
