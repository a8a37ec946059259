/*
 * Concrete binding for a search row with four view slots. setViewModel sets bit 1 and
 * invalidateAll sets bit 2 under the object lock, and each schedules a rebind. executeBindings
 * clears the bits and writes both text views whenever either bit was set. Fields inside the model
 * are not observed, so a change to them needs a new setViewModel call.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.text.UiText;
import app.timetable.search.TimetableMultiLinkSearchItemUiModel;
import text.search.BindingAdapters;

/**
 * Binds a timetable multi-link search row: the departure node name and the arrival input hint go
 * into the two text views of TransportationTimetableMultiLinkSearchItemBinding.
 */
public final class TimetableMultiLinkSearchItemBinding extends TransportationTimetableMultiLinkSearchItemBinding {

    /**
     * Slot 3 holds the departure icon, found by id because it has no binding expression.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // sparse IDレイアウト(ビューに割り振られた一意な数字)を登録 (R.id.* の参照)
        sparseIntArray.put(R.id.timetable_multi_link_search_item_departure_icon, 3);
    }


    public long mDirtyFlags = -1L;

    /**
     * mapBindings returns 4 slots: 0 is the root ConstraintLayout, 1 and 2 are the bound text
     * views, and 3 is the icon.
     */
    public TimetableMultiLinkSearchItemBinding(DataBindingComponent bindingComponent, View root) {
        // データバインディング対象のビューたち
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TimetableMultiLinkSearchItemBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, (TextView) objects[2], (TextView) objects[1]);

        TextView departureIcon = (TextView) objects[3];

        // XMLのバインディング対象設定に対応したViewとデータバインディングを紐づける
        ((ConstraintLayout) objects[0]).setTag(null);
        firstTextView.setTag(null);
        secondTextView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 2, so the first scheduled pass fills both text views.
        invalidateAll();
    }

    /**
     * Bit 1 is ORed in so that a pending invalidation survives. Variable id 40 is announced, and
     * then executeBindings is scheduled.
     */
    @Override
    public final void setViewModel(TimetableMultiLinkSearchItemUiModel newViewModel) {
        this.viewModel = newViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 40 is accepted, with an unchecked cast; other ids return false.
        if (40 == variableId) {
            setViewModel((TimetableMultiLinkSearchItemUiModel) variable);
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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TimetableMultiLinkSearchItemUiModel viewModel = this.viewModel;

        // データバインディング対象となる変数
        String departureNodeName = null;
        UiText torveRaInputHint = null;

        // A null model leaves both values null, and they are still written. Example:
        // setViewModel(null) leaves the flags at 1, the mask 3 passes, and null reaches both
        // views, clearing them.
        if ((dirtyFlags & 3L) != 0 && viewModel != null) {
            departureNodeName = viewModel.departureNodeName;
            torveRaInputHint = viewModel.torveRaInputHint;
        }

        if ((dirtyFlags & 3L) != 0) {
            BindingAdapters.setTextFrom(this.firstTextView, torveRaInputHint);
            // バインド、各ViewModelのデータを実際に代入
            TextViewBindingAdapter.setText(this.secondTextView, departureNodeName);
        }
    }


    /**
     * True while bit 1 or bit 2 is waiting for executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    /**
     * Overwrites the flags rather than ORing, since bits 1 and 2 trigger the same writes.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }


    /**
     * No observables are tracked, so this never requests a rebind.
     */
    @Override
    public final boolean onFieldChange(int fieldId, Object obj, int b) {
        return false;
    }
}
