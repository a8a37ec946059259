/*
 * Binds a RippleButtonViewModel to a single TextView: the item's text LiveData sets the label, its
 * background LiveData picks a drawable for the view's background, and a tap calls the item's
 * listener. Slot 0 observes text and slot 1 observes background, and dirtyFlags marks them with
 * 0x1 and 0x2, a new item with 0x4 and a full refresh with 0x8. Mask 0xd (text, item, full) drives
 * the label and mask 0xe (background, item, full) drives the background, so a change to one
 * LiveData leaves the other property untouched.
 */
package ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import text.search.BindingAdapters;
import clicklisteners.PositionClickListener;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.transportation.ui.talratec.setting.TalraTecSettingViewModel;
import status.model.RippleButtonViewModel;
import app.text.UiText;

public final class TalraTecBinding extends ViewBaseBinding implements PositionClickListener.PositionClickCallback {
    public final TextView backgroundView;


    public final PositionClickListener mCallback11;


    public long dirtyFlags = -1L;

    public TalraTecBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,
             root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private TalraTecBinding(DataBindingComponent bindingComponent,
                            View root,
                            Object[] bindings) {
        super(bindingComponent,root);
        // The layout has one bound view, at index 0, which shows both the text and the background.
        this.backgroundView = (TextView)bindings[0];
        this.backgroundView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Id 1 is the only click source, so onPositionClicked never looks at sourceLb.
        this.mCallback11 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks, so a full refresh sets the text, the background and
                // the listener.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setItem(RippleButtonViewModel Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The case numbers are the slot indices that executeBindings passes to
            // updateLiveDataRegistration.
            case 0 :
                return onChangeItemTitle((LiveData<UiText>) object, fieldId);
            case 1 :
                return onChangeItemIcon((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(LiveData<UiText> ItemTitle, int fieldId) {
        // 0 stands for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIcon(LiveData<Integer> ItemIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable androidxDatabindingViewDataBindingSafeUnboxItemIconE = null;
        UiText itemTitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemIcon = 0;
        LiveData<UiText> ItemTitle1 = null;
        RippleButtonViewModel Item = item;
        LiveData<Integer> ItemIcon = null;
        Integer ItemIconE = null;

        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {


                        if (Item != null) {
                            ItemTitle1 = Item.text;
                        }
                        // Moves slot 0 to the current item's text LiveData, or clears it when the
                        // item or its text is null.
                        updateLiveDataRegistration(0, ItemTitle1);


                        if (ItemTitle1 != null) {
                            itemTitle = ItemTitle1.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {


                        if (Item != null) {
                            ItemIcon = Item.background;
                        }
                        // Slot 1 follows the background LiveData in the same way.
                        updateLiveDataRegistration(1, ItemIcon);


                        if (ItemIcon != null) {
                            ItemIconE = ItemIcon.getValue();
                        }


                        // safeUnbox turns a missing icon value into 0, which clears the background.
                        androidxDatabindingViewDataBindingSafeUnboxItemIcon = ViewDataBinding.safeUnbox(ItemIconE);
                        // A non-zero value is loaded through the root view's Context, so it has to
                        // name a drawable resource.
                        androidxDatabindingViewDataBindingSafeUnboxItemIconE = androidxDatabindingViewDataBindingSafeUnboxItemIcon != 0 ? getRoot().getContext().getDrawable(androidxDatabindingViewDataBindingSafeUnboxItemIcon) : null;
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.backgroundView.setBackground(androidxDatabindingViewDataBindingSafeUnboxItemIconE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.backgroundView.setOnClickListener(this.mCallback11);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapters.setUiText(this.backgroundView, itemTitle);
        }
    }

    @Override
    public final void onPositionClicked(int sourceLb) {
        RippleButtonViewModel Item = item;
        RippleButtonViewModel.ButtonListener itemListener = null;

        // A click passes true to the item's listener (TalraTecSettingViewModel.registerSettings).
        if(Item != null) {

            itemListener = Item.listener;
            if(itemListener != null) {

                itemListener.onClick(true);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setItem((RippleButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
