/*
 * Binds a PoiDetailSummaryWhat3wordsItemUiModel to an icon-and-text row: the what3words text goes
 * into mText, and mIcon shows only when the model has share text. Bit 1 marks a new model and bit
 * 2 a full invalidation, and executeBindings reapplies both views for either.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import poi.detail.summary.PoiDetailSummaryWhat3wordsItemUiModel;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class What3WordsItemBinding extends IconTextItemBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray mViewsWithIds = new SparseIntArray();
        sViewsWithIds = mViewsWithIds;
        mViewsWithIds.put(R.id.poi_detail_summary_what3words_item_label, 3);
        // The label and its icon in slots 3 and 4 are found by id and kept only as constructor
        // locals, so nothing is bound to them.
        mViewsWithIds.put(R.id.poi_detail_summary_what3words_item_icon, 4);
    }

    public What3WordsItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private What3WordsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mIcon is slot 2 and mText slot 1; both are found by binding tag, which the constructor
        // then clears.
        super(bindingComponent, root, (ImageView) bindings[2], (TextView) bindings[1]);
        ImageView labelIcon = (ImageView) bindings[4];
        TextView label = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mIcon.setTag(null);
        this.mText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces the initial -1, so the first pass sees only the invalidation
            // bit.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setViewModel(PoiDetailSummaryWhat3wordsItemUiModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // 40 is the one variable id setVariable accepts here.
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewModel((PoiDetailSummaryWhat3wordsItemUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PoiDetailSummaryWhat3wordsItemUiModel viewModel = mViewModel;
        // For example, after setViewModel dirtyFlags is 1 and 1 & 3 = 1, so both setters rerun.
        long viewModelFlags = dirtyFlags & 3L;
        boolean visibility = false;
        String st = null;
        if (viewModelFlags != 0L) {
            String hintTextString = null;

            if (viewModel != null) {
                st = viewModel.what3words;
                hintTextString = viewModel.what3wordsShareText;
            }
            // Visibility depends on the share text, not on the displayed what3words text; a model
            // with text but no share text shows the text with the icon hidden.
            visibility = hintTextString != null;
        }
        if (viewModelFlags != 0L) {
            ViewExtensionsKt.setVisible(this.mIcon, visibility);
            // With no model, the text is null and the icon is hidden.
            TextViewBindingAdapter.setText(this.mText, st);
        }
    }
}
