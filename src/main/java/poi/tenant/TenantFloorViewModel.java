/*
 * State for one floor header row: its name, an expanded flag that starts at false, and a lazily
 * built ListItemUiModel whose trailing icon and click handler depend on that flag.
 * TenantFloorItem.bind sets the listener, and FloorToggleClickListener reads it.
 */
package poi.tenant;

import androidx.lifecycle.MutableLiveData;

import app.common.AppUtils;

import app.text.DrawableValue;

import app.text.UiText;

import app.ui.listitem.ListItemUiModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TenantFloorViewModel {
    public ToggleCallback listener;
    public final UiText floorName;
    public final MutableLiveData<Boolean> expandedState;
    /**
     * The same object as expandedState, exposed under a second field.
     */
    public final MutableLiveData expandedStateReadonly;
    public final kotlin.Lazy iconHolder;

    public interface ToggleCallback {
    }

    public TenantFloorViewModel(UiText floorName) {
        Intrinsics.checkNotNullParameter(floorName, "floorName");
        this.floorName = floorName;
        this.expandedState = new MutableLiveData<>(Boolean.FALSE);
        this.expandedStateReadonly = this.expandedState;
        // Builds the floor row; its trailing icon follows the expanded state.
        final class ItemInitializer extends Lambda implements Function0 {
            ItemInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ToggleIconProvider toggleIconProvider = new ToggleIconProvider(TenantFloorViewModel.this);
                UiText uiText = TenantFloorViewModel.this.floorName;
                // The icon is computed from the current state when the row is built, so a new row
                // shows the down arrow. Later clicks refresh the icon through
                // FloorToggleClickListener, which calls the same provider again.
                DrawableValue drawableValue = (DrawableValue) toggleIconProvider.invoke();
                return new ListItemUiModel(uiText, null, null, drawableValue, null, new FloorToggleClickListener(TenantFloorViewModel.this, toggleIconProvider), 63486);
            }
        }
        this.iconHolder = kotlin.LazyKt.lazy(new ItemInitializer());
    }
}
