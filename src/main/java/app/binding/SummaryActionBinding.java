/*
 * Binds three included action-button layouts to the facebook, instagram and twitter button states
 * of an SnsAccountsUiModel. Each included layout has its own ItemBaseBinding. This parent sets
 * their visibility and view state, and it forwards invalidation, the pending-binding check, the
 * execute pass and the lifecycle owner to all three. Dirty bits 0x1, 0x2 and 0x4 mark changes in
 * the third, first and second child, 0x8 a new item, and 0x10 a full refresh. Only 0x8 and 0x10
 * rewrite the buttons; the children execute on every pass.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.sysazo.R;

import poi.detail.summary.SnsAccountsUiModel;
import status.model.ButtonStateViewModel;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class SummaryActionBinding extends ThreeButtonBinding {
    // Three included action-button layouts at binding indexes 1 to 3 of the root.
    public static final IncludedLayouts INCLUDES;
    
    static {
        // Four views are mapped: the root at index 0 includes three copies of the action-button
        // layout at binding indexes 1, 2 and 3.
        INCLUDES = new IncludedLayouts(4);
        INCLUDES.setIncludes(0,
                new String[]{"poi_detail_summary_action_button",
                        "poi_detail_summary_action_button",
                        "poi_detail_summary_action_button"},
                new int[]{1, 2, 3},
                new int[]{R.layout.poi_detail_summary_action_button,
                        R.layout.poi_detail_summary_action_button,
                        R.layout.poi_detail_summary_action_button});
    }

    // Bits of pending binding updates; all bits are set until the first binding pass.
    public long dirtyFlags = 0xffffffffffffffffL;

    public SummaryActionBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, INCLUDES, null));
    }

    private SummaryActionBinding(DataBindingComponent component, View view, Object[] objects) {
        // The order is crossed on purpose: index 2 becomes firstButton, index 3 secondButton and
        // index 1 thirdButton, so the first included layout holds the twitter button.
        super(component, view, (ItemBaseBinding) objects[2],
                (ItemBaseBinding) objects[3],
                (ItemBaseBinding) objects[1]);
        if (this.firstButton != null) {
            // Contained bindings route their rebind requests through this parent instead of
            // scheduling their own passes.
            setContainedBinding(this.firstButton);
        }

        if (this.secondButton != null) {
            setContainedBinding(this.secondButton);
        }

        ((ConstraintLayout) objects[0]).setTag(null);
        if (this.thirdButton != null) {
            setContainedBinding(this.thirdButton);
        }

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setItem(SnsAccountsUiModel item) {
        this.item = item;
        synchronized (this) {
            // Bit 0x8 together with 0x10 forms mask 0x18, the only mask that rewrites the buttons.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setItem((SnsAccountsUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        ButtonStateViewModel itemInstagramButton;
        long dirtyFlags;
        ButtonStateViewModel itemTwitterButton;
        boolean twitterButtonNotNull;
        SnsAccountsUiModel item;
        boolean itemInstagramButtonGETReIsNotNull;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        twitterButtonNotNull = false;
        itemInstagramButtonGETReIsNotNull = false;
        itemTwitterButton = null;
        itemInstagramButton = null;
        ButtonStateViewModel itemFacebookButton = null;
        item = this.item;

        boolean facebookButtonNotNull = false;
        if ((dirtyFlags & 0x18L) != 0) {
            if (item != null) {
                itemTwitterButton = item.twitterButton;
                itemFacebookButton = item.facebookButton;
                itemInstagramButton = item.instagramButton;
            }

            // For a null item, all three flags stay false, so all three buttons are hidden and
            // each child receives a null view state.
            twitterButtonNotNull = itemTwitterButton != null;
            facebookButtonNotNull = itemFacebookButton != null;
            itemInstagramButtonGETReIsNotNull = itemInstagramButton != null;
        }

        if ((dirtyFlags & 0x18L) != 0) {
            // Mapping: facebook drives firstButton, instagram drives secondButton and twitter
            // drives thirdButton; each is hidden when its state is null.
            ViewExtensionsKt.setVisible(this.firstButton.getRoot(), facebookButtonNotNull);
            this.firstButton.setViewState(itemFacebookButton);
            ViewExtensionsKt.setVisible(this.secondButton.getRoot(), itemInstagramButtonGETReIsNotNull);
            this.secondButton.setViewState(itemInstagramButton);
            ViewExtensionsKt.setVisible(this.thirdButton.getRoot(), twitterButtonNotNull);
            this.thirdButton.setViewState(itemTwitterButton);
        }
        // Children execute on every pass, even one started only by a child change bit such as 0x1,
        // which mask 0x18 ignores.
        executeBindingsOn(this.thirdButton);
        executeBindingsOn(this.firstButton);
        executeBindingsOn(this.secondButton);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending for the whole layout, checked in the order
        // third, first, second.
        if (thirdButton.hasPendingBindings()) {
            return true;
        }
        if (firstButton.hasPendingBindings()) {
            return true;
        }
        return secondButton.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The parent takes bit 0x10 and each child is invalidated too, so one call refreshes
            // all four bindings.
            dirtyFlags = 0x10L;
        }
        thirdButton.invalidateAll();
        firstButton.invalidateAll();
        secondButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onChangeThirdButton;
        // Local ids follow the child order third, first, second and set bits 0x1, 0x2 and 0x4 in
        // turn; returning true asks for a rebind.
        switch (localFieldId) {
            case 0:
                onChangeThirdButton = onChangeThirdButton((ItemBaseBinding) object, fieldId);
                return onChangeThirdButton;
            case 1:
                onChangeThirdButton = onChangeFirstButton((ItemBaseBinding) object, fieldId);
                return onChangeThirdButton;
            case 2:
                onChangeThirdButton = onChangeSecondButton((ItemBaseBinding) object, fieldId);
                return onChangeThirdButton;
        }
        return false;
    }

    // Field id 0 stands for a change of the whole included binding.
    private boolean onChangeThirdButton(ItemBaseBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirstButton(ItemBaseBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondButton(ItemBaseBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner _lifecycle_owner) {
        // Children receive the same owner so their own LiveData observers follow this lifecycle.
        super.setLifecycleOwner(_lifecycle_owner);
        thirdButton.setLifecycleOwner(_lifecycle_owner);
        firstButton.setLifecycleOwner(_lifecycle_owner);
        secondButton.setLifecycleOwner(_lifecycle_owner);
    }
}
