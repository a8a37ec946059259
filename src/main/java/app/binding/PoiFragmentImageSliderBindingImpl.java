/*
 * Binds an image slider screen: a title TextView, a toolbar and a ViewPager2 whose current page is
 * kept in step with the view model in both directions. executeBindings observes the view model's
 * imageTitle and currentPage LiveData as local fields 0 and 1 and writes them to the title and the
 * pager; onFieldChange turns their changes into dirty bits 1 and 2. In the other direction,
 * pageChangeListener copies the pager's current item into currentPage, which then returns as a
 * currentPage change. Bit 4 marks a new view model and bit 8 a full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.poi.ui.detail.image.PoiImageSliderViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PoiFragmentImageSliderBindingImpl extends PoiImageSliderBinding {
    public static final SparseIntArray viewIdIndexes;
    public InverseBindingListener pageChangeListener;
    public long dirtyFlags;

    public PoiFragmentImageSliderBindingImpl(DataBindingComponent component, View view) {
        // Four slots: 0 the root, 1 the title, 2 the pager, 3 the toolbar found by id through
        // viewIdIndexes.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIdIndexes));
    }

    private PoiFragmentImageSliderBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view,
                (TextView) bindings[1],
                (Toolbar) bindings[3],
                (ViewPager2) bindings[2]);
        // Writes the shown page back into the view model
        this.pageChangeListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Reads the pager's page at the moment of the change; nothing is written when no
                // view model or no currentPage is set.
                int ViewModelCurrentPageAGet = PoiFragmentImageSliderBindingImpl.this.imagePager.getCurrentItem();
                PoiImageSliderViewModel viewModel = PoiFragmentImageSliderBindingImpl.this.mViewModel;
                if ((viewModel != null)) {
                    MutableLiveData<Integer> currentPage = viewModel.currentPage;
                    if (currentPage != null) {
                        currentPage.setValue(ViewModelCurrentPageAGet);
                    }
                }
            }
        };
        // invalidateAll below replaces this with 8.
        this.dirtyFlags = -1L;
        this.titleText.setTag(null);
        this.imagePager.setTag(null);

        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 3);
    }

    @Override
    public final void setViewModel(PoiImageSliderViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 lies in masks 13 and 14, so both the title and the page are reread and
            // reobserved.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((PoiImageSliderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        String str;
        int i;
        long dirtyFlags;
        // Flags are taken and cleared under the lock; changes arriving during this pass set bits
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PoiImageSliderViewModel viewModel = this.mViewModel;
        String newTitle = null;
        int newPage = 0;
        if ((dirtyFlags & 15) != 0) {
            // 13 is bits 8, 4 and 1: a full invalidation, a new view model or a title change.
            if ((dirtyFlags & 13) != 0) {
                LiveData title = viewModel != null ? viewModel.imageTitle : null;
                // Observes the title as local field 0, replacing any earlier LiveData in that
                // slot; with no view model the slot is emptied and the title becomes null.
                updateLiveDataRegistration(0, title);
                newTitle = title != null ? (String) title.getValue() : null;
            }
            // 14 is bits 8, 4 and 2, the cases that can change the page.
            if ((dirtyFlags & 14) != 0) {
                LiveData<Integer> currentPage = viewModel != null ? viewModel.currentPage : null;
                updateLiveDataRegistration(1, currentPage);
                // safeUnbox maps a missing value to 0, so a null view model, a null currentPage or
                // an unset value all select page 0.
                newPage = ViewDataBinding.safeUnbox(currentPage != null ? currentPage.getValue() : null);
            }
            str = newTitle;
            i = newPage;
        } else {
            str = null;
            i = 0;
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.titleText, str);
        }
        if ((dirtyFlags & 14) != 0) {
            // After a swipe, the listener's write returns here as bit 2, so the pager receives the
            // index it already shows.
            this.imagePager.setCurrentItem(i);
        }
        // The listener is fixed, so it is attached only on the full-invalidation pass.
        if ((dirtyFlags & 8) != 0) {
            app.ui.binding.ViewPager2BindingsKt.setCurrentItemAttrChanged(this.imagePager, this.pageChangeListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so only this binding's own flags count.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 sits in masks 13, 14 and 15, so the first pass sets the title, the page and the
            // listener.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelImageTitle((LiveData) object, fieldId);
            case 1:
                // Slot 1 is only ever registered with currentPage in executeBindings, which is
                // what this cast relies on.
                return onChangeViewModelCurrentPage((MutableLiveData<Integer>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelImageTitle(LiveData ViewModelImageTitle, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurrentPage(MutableLiveData<Integer> ViewModelCurrentPage, int fieldId) {
        // Same rule as the title handler; bit 2 lies only in masks 14 and 15, so only the pager
        // position is rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
}
