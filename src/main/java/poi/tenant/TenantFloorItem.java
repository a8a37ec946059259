/*
 * Groupie row for one floor header, used as the header of an expandable group. Each item lazily
 * owns a TenantFloorViewModel built from the floor name. bind attaches that view model to the data
 * binding and installs a listener carrying this item and the binding, which
 * FloorToggleClickListener later uses to toggle the group. setExpandableGroup must run before any
 * click reaches that listener.
 */
package poi.tenant;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.SheetBinding;

import app.callbacks.DispatchingCallback;

import app.common.AppUtils;

import app.text.UiText;

import kotlin.jvm.functions.Function0;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBinding;
import com.xwray.groupie.ExpandableGroup;
import com.xwray.groupie.ExpandableItem;
import com.xwray.groupie.viewbinding.BindableItem;

public final class TenantFloorItem extends BindableItem implements ExpandableItem {
    public static final int viewType;
    public final UiText floorName;
    public ExpandableGroup toggleListener;
    /**
     * Created on the first getViewModel call, so one view model, and its expanded state, survives
     * rebinding this item to different views.
     */
    public final kotlin.Lazy viewModelHolder;

    static {
        viewType = 0;
    }

    public TenantFloorItem(UiText floorName) {
        Intrinsics.checkNotNullParameter(floorName, "floorName");
        this.floorName = floorName;
        // Creates the row's view model on first access.
        final class ViewModelInitializer extends Lambda implements Function0 {
            ViewModelInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new TenantFloorViewModel(TenantFloorItem.this.floorName);
            }
        }
        this.viewModelHolder = kotlin.LazyKt.lazy(new ViewModelInitializer());
    }

    public final TenantFloorViewModel getViewModel() {
        return (TenantFloorViewModel) this.viewModelHolder.getValue();
    }

    @Override
    public final void bind(ViewBinding viewBinding, int i) {
        SheetBinding binding = (SheetBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.setViewModel(getViewModel());
        TenantFloorViewModel viewModel = getViewModel();
        // Each bind replaces the previous listener, so a click works on the binding from the most
        // recent bind.
        DispatchingCallback dispatchingCallback = new DispatchingCallback(this, binding, 13);
        Objects.requireNonNull(viewModel);
        viewModel.listener = dispatchingCallback;
    }

    @Override
    public final int getLayout() {
        return com.sysazo.local.sysazo.R.layout.poi_tenant_floor_expandable_item;
    }

    @Override
    public final void setExpandableGroup(ExpandableGroup onToggleListener) {
        Intrinsics.checkNotNullParameter(onToggleListener, "onToggleListener");
        this.toggleListener = onToggleListener;
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // DataBindingUtil.bind returns the generated binding for the inflated layout; it is cast
        // to SheetBinding and checked for null.
        SheetBinding binding = (SheetBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return binding;
    }
}
