/*
 * Binds a RouteOrderSettingsViewModel to a screen with a toolbar, header, list, divider, action
 * button and a text view. setItems sets bit 2, an update of the observed title LiveData sets bit
 * 1, and invalidateAll sets bit 4. On any of these bits, executeBindings re-registers the title
 * LiveData as local field 0 and writes its current UiText into emptyText. A click on actionButton
 * reaches onIndexSelected, which reads the view model's order list and launches
 * DecideRouteOrderSettingCoroutine in the view model's scope.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;

import java.util.List;

import text.search.BindingAdapters;
import app.map.layer.CommonUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import ui.listeners.IndexClickListener;
import app.route.order.DecideRouteOrderSettingCoroutine;
import app.route.order.RouteOrderSettingsViewModel;
import app.text.UiText;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RouteOrderBindingImpl extends ListButtonBinding implements IndexClickListener.IndexSelectionListener {
    public long pendingFlags = -1;

    public final IndexClickListener clickListener;
    public static final SparseIntArray viewIndexById;

    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.toolbar, 3);
        viewIndexById.put(R.id.route_order_header, 4);
        viewIndexById.put(R.id.route_order_selected_recycler, 5);
        viewIndexById.put(R.id.route_order_divider, 6);

    }

    public RouteOrderBindingImpl(DataBindingComponent component, View view) {

        // Seven slots. The root (0), the text (1) and the button (2) are found without the id map.
        // The toolbar (3), header (4), list (5) and divider (6) are found by id.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewIndexById
        ));
    }

    private RouteOrderBindingImpl(DataBindingComponent component, View view, Object[] r) {
        super(
                component,
                view,
                (MaterialButton) r[2],
                (View) r[6],
                (TextView) r[1],
                (RecyclerView) r[5]
        );
        MaterialButton actionButton = (MaterialButton) r[2];
        View route_order_divider = (View) r[6];
        TextView route_order_header = (TextView) r[4];
        TextView orderReadingBlock = (TextView) r[1];
        RecyclerView orderList = (RecyclerView) r[5];
        Toolbar toolbar = (Toolbar) r[3];
        ((CoordinatorLayout) r[0]).setTag(null);

        this.actionButton.setTag(null);
        this.emptyText.setTag(null);

        view.setTag(R.id.dataBinding, this);

        // Created before invalidateAll, so the bit-4 pass in executeBindings can attach it to the
        // button.
        clickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }


    @Override
    public final void setItems(RouteOrderSettingsViewModel items) {
        this.items = items;
        synchronized (this) {
            pendingFlags |= 2;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final void onIndexSelected(int position) {
        RouteOrderSettingsViewModel items = this.items;
        boolean hasListener = items != null;
        if (hasListener) {
            // The list is read when the click happens, so the coroutine receives the order as it
            // stands at that moment.
            List orderSettingList = (List) CommonUtils.requireValue(items.getMutableOrderList());
            // Launched in viewModelScope with the default start, so it is scheduled at once and
            // cancelled when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(items), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DecideRouteOrderSettingCoroutine(
                    items, orderSettingList, null));

        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setItems((RouteOrderSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long flag;
        synchronized (this) {
            flag = pendingFlags;
            pendingFlags = 0;
        }

        UiText uiText = null;

        RouteOrderSettingsViewModel items = this.items;

        // The mask 7 covers bits 1, 2 and 4. For example, a new title value sets bit 1 through
        // onChangeItemsTitle, and 1 & 7 = 1, so the current value is re-read and rebound.
        if ((flag & 7) != 0) {
            LiveData title = null;
            if (items != null) {
                title = items.getTitle();
            }
            // Replaces the LiveData watched as local field 0; passing null drops the earlier
            // registration. Updates reach onFieldChange only while a lifecycle owner is set.
            updateLiveDataRegistration(0, title);

            if (title != null) {
                // A null view model or a null title leaves uiText null for setUiText.
                uiText = (UiText) title.getValue();
            }
        }

        // Bit 4 comes only from invalidateAll; the listener never changes, so it is attached only
        // then.
        if ((flag & 4) != 0) {
            actionButton.setOnClickListener(clickListener);
        }

        if ((flag & 7) != 0) {
            BindingAdapters.setUiText(emptyText, uiText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Only the title LiveData is registered, under local field 0; any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeItemsTitle((LiveData) observable, fieldId);
    }

    private boolean onChangeItemsTitle(LiveData emptyText, int fieldId) {
        boolean refreshNeeded = false;
        // Only fieldId 0 marks bit 1 and asks for a refresh.
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 1;
            }
            refreshNeeded = true;
        }
        return refreshNeeded;
    }

}
