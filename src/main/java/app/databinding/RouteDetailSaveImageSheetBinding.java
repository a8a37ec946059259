/*
 * Binds a bottom sheet for saving a route image. A model set through setDetail supplies a title
 * for the included title layout, two share entries for two included list-item layouts, and an
 * image URI that is loaded into an ImageView. executeBindings reads all of these from the model
 * whenever the model or a full rebind is pending, then runs the three included bindings. The child
 * bindings share this binding's invalidation, pending check and lifecycle owner.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysazo.local.sysazo.R;

public final class RouteDetailSaveImageSheetBinding extends app.databinding.RouteTopBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 the root, 1 the ImageView, 2 the title include, 3 and 4 the two list-item
        // includes, 5 the message view located by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_sheet_title", "icon_text_list_item", "icon_text_list_item"},
            new int[] {2, 3, 4},
            new int[] {R.layout.bottom_sheet_title, R.layout.icon_text_list_item, R.layout.icon_text_list_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // The message view in slot 5 is located but neither passed to the superclass nor kept in a
        // field.
        sViewsWithIds.put(R.id.route_detail_save_image_sheet_message, 5);
    }

    public RouteDetailSaveImageSheetBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RouteDetailSaveImageSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts fill the superclass fields mIcon to mRightButton. The
        // setContainedBinding calls below rely on them already being assigned.
        super(bindingComponent, root
            , (ui.binding.TimetableItemBindingBase) bindings[3]
            , (ui.binding.TimetableItemBindingBase) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (ui.binding.TextViewBinding) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.mLeftButton);
        setContainedBinding(this.mRightButton);
        this.mIcon.setTag(null);
        setContainedBinding(this.mBanner);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 replaces the all-ones start value and passes the 0x18 mask, so the first
                // pass binds every target.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated too, so their own expressions are re-evaluated and not only the
        // view models this class hands them.
        mBanner.invalidateAll();
        mLeftButton.invalidateAll();
        mRightButton.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending work counts as pending for the whole sheet.
        if (mBanner.hasPendingBindings()) {
            return true;
        }
        if (mLeftButton.hasPendingBindings()) {
            return true;
        }
        if (mRightButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setDetail(@Nullable app.route.detail.RouteDetailSaveImageViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // 45 matches the variable id that setVariable routes to setDetail.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets LiveData expressions inside the three includes observe with
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mBanner.setLifecycleOwner(lifecycleOwner);
        mLeftButton.setLifecycleOwner(lifecycleOwner);
        mRightButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 map to flags 0x1, 0x2 and 0x4. None of these is in the 0x18 mask,
        // so such a change only leads to a pass that re-runs the child bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewL((ui.binding.TimetableItemBindingBase) object, fieldId);
            case 1 :
                return onChangeViewR((ui.binding.TimetableItemBindingBase) object, fieldId);
            case 2 :
                return onChangeViewT((ui.binding.TextViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewL(ui.binding.TimetableItemBindingBase ViewL, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewR(ui.binding.TimetableItemBindingBase ViewR, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewT(ui.binding.TextViewBinding ViewT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setDetail((app.route.detail.RouteDetailSaveImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so flags set during the pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.EnumMap<app.route.detail.BasicShareTarget, app.ui.listitem.ListItemUiModel> stateShareActions = null;
        app.district.DistrictName stateTitle = null;
        app.ui.listitem.ListItemUiModel stateShareActionsLineItemUiModel = null;
        com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailSaveImageSheetInputArg stateInputArg = null;
        android.net.Uri routeImageUri = null;
        app.ui.listitem.ListItemUiModel stateShareActionsOtherAppItemUiModel = null;
        java.lang.String stateInputArgRouteImageUriToString = null;
        app.route.detail.RouteDetailSaveImageViewModel state = mState;

        // 0x8 is a new model and 0x10 a full rebind; either one re-reads every value.
        if ((dirtyFlags & 0x18L) != 0) {

                if (state != null) {
                    // read state.shareActions
                    stateShareActions = state.shareActions;
                    // read state.inputArg
                    stateInputArg = state.inputArg;
                    // read state.title
                    stateTitle = state.title;
                }


                // EnumMap.get returns null for a missing key, so a map without LINE or OTHER_APP
                // gives that list item a null model.
                if (stateShareActions != null) {
                    // read state.shareActions[LINE]
                    stateShareActionsLineItemUiModel = stateShareActions.get(app.route.detail.BasicShareTarget.LINE);
                    // read state.shareActions[OTHER_APP]
                    stateShareActionsOtherAppItemUiModel = stateShareActions.get(app.route.detail.BasicShareTarget.OTHER_APP);
                }


                if (stateInputArg != null) {
                    // read state.inputArg.routeImageUri
                    routeImageUri = stateInputArg.getRouteImageUri();
                }


                // With a null model, input argument or URI, the string stays null and is passed to
                // loadImage as null.
                if (routeImageUri != null) {
                    // read state.inputArg.routeImageUri.toString()
                    stateInputArgRouteImageUriToString = routeImageUri.toString();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mLeftButton.setTimetableViewModel(stateShareActionsLineItemUiModel);
            this.mRightButton.setTimetableViewModel(stateShareActionsOtherAppItemUiModel);
            app.util3.AppUtils.loadImage(this.mIcon, stateInputArgRouteImageUriToString, (android.graphics.drawable.Drawable) null);
            this.mBanner.setViewModel(stateTitle);
        }
        // Children run after receiving their new models in the block above, so they bind the
        // current values in this same pass.
        executeBindingsOn(mBanner);
        executeBindingsOn(mLeftButton);
        executeBindingsOn(mRightButton);
    }
    // dirty flags: 0x1 left item, 0x2 right item, 0x4 title, 0x8 state, 0x10 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
