/*
 * Binds a POI-use row model to a divider, three labels and an action button. Setters record dirty
 * bits and request a rebind. executeBindings then copies the model's line flag and three texts
 * into the views, and on a full invalidation attaches clickCallback to the button. Clicks come
 * back through onIndexSelected, which runs the model's deleteAction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import text.search.BindingAdapters;
import kotlin.jvm.functions.Function0;
import ui.listeners.IndexClickListener;
import route.PoiUseModel;
import app.text.UiText;

import com.sysazo.local.sysazo.R;
import kotlin.Unit;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class RoutePoiUseSectionBindingImpl extends ButtonRowBaseBinding implements IndexClickListener.IndexSelectionListener {

    /**
     * Maps the bottom divider's id to slot 6, so mapBindings stores it in the value array even
     * though no binding expression touches it.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.route_poi_use_section_bottom_divider, 6);
    }

    /**
     * Built once in the constructor with this binding as its target and id 1. The same instance
     * stays attached across rebinds.
     */
    public final IndexClickListener clickCallback;
    public long dirtyFlags = -1;

    public RoutePoiUseSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots are mapped, and slot 6 is filled through viewIndexMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexMap));
    }

    private RoutePoiUseSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] values) {
        super(bindingComponent, root, (View) values[1], (View) values[6], (ImageButton) values[5], (TextView) values[3],
                (TextView) values[2], (TextView) values[4]);
        ((ConstraintLayout) values[0]).setTag(null);
        firstDivider.setTag(null);
        actionButton.setTag(null);
        firstLabel.setTag(null);
        secondLabel.setTag(null);
        thirdLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        clickCallback = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewModel(PoiUseModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    /**
     * Reads the model at click time rather than at bind time, so a click runs the deleteAction of
     * whatever model is bound now. The index is not consulted, and nothing happens when the model
     * or its action is null.
     */
    @Override
    public final void onIndexSelected(int index) {
        PoiUseModel viewModel = this.viewModel;

        boolean hasClickListener = (viewModel != null);
        if (hasClickListener) {
            Function0<Unit> listener = viewModel.deleteAction;
            boolean hasListener = (listener == null);
            if (!hasListener) {
                listener.invoke();
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewModel((PoiUseModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PoiUseModel model = this.viewModel;

        boolean boolValue = false;
        UiText caveatText = null;
        UiText orderingText = null;
        UiText nameText = null;
        // With a null model the defaults stay: the divider gets false and all three labels get
        // null UiText.
        if (((dirtyFlags & 3L) != 0) && model != null) {
            boolValue = model.showLine;
            UiText nameText2 = model.operationAndDestination;
            UiText orderingText2 = model.departureTimeText;
            UiText caveatText2 = model.departureArrivalText;
            nameText = nameText2;
            orderingText = orderingText2;
            caveatText = caveatText2;
        }
        if ((dirtyFlags & 3L) != 0) {
            ViewExtensionsKt.setVisible(this.firstDivider, boolValue);
            BindingAdapters.setUiText(this.firstLabel, orderingText);
            BindingAdapters.setUiText(this.secondLabel, caveatText);
            BindingAdapters.setUiText(this.thirdLabel, nameText);
        }
        // Bit 2 is set only by invalidateAll, so the button listener is attached on the first bind
        // and after full invalidations, not on each setViewModel.
        if ((dirtyFlags & 2L) != 0) {
            this.actionButton.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes are always ignored.
        return false;
    }
}
