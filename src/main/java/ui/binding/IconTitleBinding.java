/*
 * Binds a SearchContentTextIconUiModel to a title TextView and two image views. Taps on the image
 * that shows the end icon are forwarded to the model's endIconClickAction. setItem and
 * invalidateAll set dirty bits and schedule a rebind. executeBindings then reads the model once
 * and pushes the text, icons, visibility and click state into the views.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ViewBindingAdapter;
import clicklisteners.PositionClickListener;
import com.sysazo.local.sysazo.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import search.ui.SearchContentTextIconUiModel;
import app.text.UiText;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import app.util3.AppUtils;
import text.search.BindingAdapters;

public final class IconTitleBinding extends ImagePairBinding implements PositionClickListener.PositionClickCallback {
    public final PositionClickListener clickListener;
    public final TextView titleView;
    /**
     * Pending-change bits: 1 means a new item was set and 2 means a full rebind is needed. Zero
     * means the views already match.
     */
    public long dirtyFlags;

    public IconTitleBinding(DataBindingComponent _bindingComponent, View _root) {
        // mapBindings collects the 4 tagged views of the layout into an array, which the private
        // constructor casts into fields.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, null));
    }

    private IconTitleBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, (ImageView) bindings[3], (ImageView) bindings[1]);
        // The -1 marks every bit, but invalidateAll at the end of the constructor replaces it with
        // bit 2, so the first executeBindings binds all views.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.firstImageView.setTag(null);
        this.secondImageView.setTag(null);
        // Storing the binding on the root view under R.id.dataBinding lets it be found again from
        // that view.
        _root.setTag(R.id.dataBinding, this);
        // This is the only listener, with id 1, so onPositionClicked ignores its index.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setItem(SearchContentTextIconUiModel searchContentTextIconUiModel) {
        this.item = searchContentTextIconUiModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public final void onPositionClicked(int index) {
        // A tap does nothing without an item or an endIconClickAction.
        SearchContentTextIconUiModel searchContentTextIconUiModel = this.item;
        boolean hasItem = searchContentTextIconUiModel != null;
        if (hasItem) {
            Function0<Unit> function0 = searchContentTextIconUiModel.endIconClickAction;
            boolean hasAction = function0 != null;
            if (hasAction) {
                function0.invoke();
            }
        }
    }

    @Override
    public final void executeBindings() {
        boolean hasEndIconRes;
        boolean hasStartIconRes;
        boolean hasEndClickAction;
        long j;
        UiText text;
        Integer startIconRes;
        // The bits are copied and cleared in one locked step. A setItem that arrives during
        // binding sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SearchContentTextIconUiModel searchContentTextIconUiModel = this.item;
        Integer num = null;
        // Mask 3 covers the item bit and the full-rebind bit; with neither set, no view is
        // touched.
        if ((j & 3L) != 0L) {
            Function0<Unit> endIconClickAction;
            if (searchContentTextIconUiModel != null) {
                text = searchContentTextIconUiModel.text;
                num = searchContentTextIconUiModel.endIconRes;
                startIconRes = searchContentTextIconUiModel.startIconRes;
                endIconClickAction = searchContentTextIconUiModel.endIconClickAction;
            } else {
                // With a null item every value is null, so the title is cleared, both images are
                // hidden and clicking is turned off.
                text = null;
                endIconClickAction = null;
                startIconRes = null;
            }
            hasEndIconRes = num != null;
            hasStartIconRes = startIconRes != null;
            hasEndClickAction = endIconClickAction != null;
        } else {
            startIconRes = null;
            hasEndClickAction = false;
            hasEndIconRes = false;
            hasStartIconRes = false;
            text = null;
        }
        if ((j & 3L) != 0L) {
            BindingAdapters.setUiText(this.titleView, text);
            // The first image view shows endIconRes and carries the click, while the second shows
            // startIconRes. For example, a null endIconRes with a set startIconRes hides the first
            // image and shows the second.
            AppUtils.setImageResourceIfNotNull(this.firstImageView, num);
            ViewExtensionsKt.setVisible(this.firstImageView, hasEndIconRes);
            // The third argument is the clickable flag, so the end icon is clickable only when
            // there is an action to run.
            ViewBindingAdapter.setOnClick(this.firstImageView, this.clickListener, hasEndClickAction);
            AppUtils.setImageResourceIfNotNull(this.secondImageView, startIconRes);
            ViewExtensionsKt.setVisible(this.secondImageView, hasStartIconRes);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces the pending bits rather than adding to them; bit 2 alone passes the
            // mask-3 check.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields or LiveData are registered, so no field change can dirty this
        // binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 40, the same id setItem reports, is accepted; any other id returns
        // false.
        if (40 == variableId) {
            setItem((SearchContentTextIconUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
