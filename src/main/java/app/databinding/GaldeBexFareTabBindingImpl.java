/*
 * Binds a layout holding a tab strip, a pager and an action button to a
 * RouteGaldeBexFarePagerViewModel, and routes action button taps to fare registration or a
 * non-member event. The only view binding is attaching clickListener to the action button, which
 * happens when executeBindings sees the flag that invalidateAll sets. A tap goes through
 * IndexClickListener to onIndexSelected. That method reads the view model's state at that moment
 * and emits either a registration event carrying the group and fare report, or the non-member
 * event. dirtyFlags is the one piece of shared state, and every read and write of it holds
 * synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.domainmodel.route.commuter.GaldeBexGroup;
import com.sysazo.local.sysazo.uicommon.parameter.route.GaldeBexRegistrationInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteGaldeBexFareTabType;

import ui.listeners.IndexClickListener;
import app.galdebex.nav.RouteGaldeBexFarePagerViewModel;
import kotlin.NoWhenBranchMatchedException;
import app.result.MembershipPlan;

public final class GaldeBexFareTabBindingImpl extends RouteTabBinding implements IndexClickListener.IndexSelectionListener {

    /**
     * Maps layout view ids to their slots in the array mapBindings fills, here slots 2 to 6; slot
     * 0 (the root layout) and slot 1 (the action button) are filled by mapBindings without an
     * entry here.
     */
    @NonNull
    public static final android.util.SparseIntArray viewIdMap;

    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.app_bar, 2);
        viewIdMap.put(R.id.toolbar, 3);
        viewIdMap.put(R.id.tab_layout, 4);
        viewIdMap.put(R.id.view_pager, 5);
        viewIdMap.put(R.id.add_button_divider, 6);
    }

    /**
     * Bit flags of pending work, guarded by synchronized(this): 2 is set by invalidateAll and is
     * the only bit executeBindings tests, and 1 is set by setViewModel. The start value -1 sets
     * every bit until the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final IndexClickListener clickListener;

    public GaldeBexFareTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the action button and the five views listed in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private GaldeBexFareTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 are mapped but not passed on to the superclass.
        super(bindingComponent, root, (View) bindings[6], (MaterialButton) bindings[1], (TabLayout) bindings[4], (ViewPager2) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        actionButton.setTag(null);
        // Stores this binding on the root view, so a later lookup of that view's binding returns
        // this instance.
        root.setTag(R.id.dataBinding, this);
        clickListener = new IndexClickListener(this, 1);
        // Must run after clickListener is assigned, because the rebind it requests attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 45 is the only variable id this binding accepts; any other id returns false so the
        // caller knows the value was not applied.
        if (45 == variableId) {
            setViewModel((RouteGaldeBexFarePagerViewModel) variable);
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
            // Flags are copied and cleared under the lock, so a change that arrives while binding
            // runs sets fresh flags for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 2L) != 0) {
            actionButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public final void setViewModel(@Nullable RouteGaldeBexFarePagerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 is recorded, but executeBindings only tests bit 2; onIndexSelected reads
            // this.viewModel at tap time, so the listener already in place sees the new view
            // model.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final void onIndexSelected(int indexUnit) {
        @Nullable RouteGaldeBexFarePagerViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            MembershipPlan plan = viewModel.getState().getValue();
            // members open the registration screen, everyone else gets the non-member event
            if (plan != null && !plan.isNonMember()) {
                RouteGaldeBexFareTabType selectedTab = viewModel.getSelectedTab();
                GaldeBexGroup galdeBexGroup;
                // Maps the selected fare tab one to one onto the group of the same name; a tab
                // value with no case throws NoWhenBranchMatchedException.
                switch (selectedTab) {
                    case COMMUTING:
                        galdeBexGroup = GaldeBexGroup.COMMUTING;
                        break;
                    case UNIVERSITY:
                        galdeBexGroup = GaldeBexGroup.UNIVERSITY;
                        break;
                    case HIGH_SCHOOL:
                        galdeBexGroup = GaldeBexGroup.HIGH_SCHOOL;
                        break;
                    case JUNIOR_HIGH_SCHOOL:
                        galdeBexGroup = GaldeBexGroup.JUNIOR_HIGH_SCHOOL;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // The argument pairs the group with the fare report from the view model's commuter
                // fare input; the navigation event is emitted before the analytics event is
                // logged.
                GaldeBexRegistrationInputArg arg = new GaldeBexRegistrationInputArg(galdeBexGroup,
                        viewModel.getInput().getCommuterFare().fareReport);
                viewModel.emitEvent(new RouteGaldeBexFarePagerViewModel.RouteGaldeBexFarePagerEvent.ShowGaldeBexRegistration(arg));
                viewModel.getGaldeBexRepository().logFirebaseEvent(FirebaseEvent.Event.GaldeBexFareTapRegistration.INSTANCE);
            } else {
                viewModel.emitEvent(RouteGaldeBexFarePagerViewModel.RouteGaldeBexFarePagerEvent.NonMemberEvent.INSTANCE);
            }
        }
    }
}
