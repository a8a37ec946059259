/*
 * A Groupie list row that hosts an embedded map frame and an optional house-layer toggle button.
 * On bind it hands the map frame to onBindAction and arranges for onDestroyAction to get the frame
 * when the view tree's lifecycle owner is destroyed. The observer is added to that lifecycle at
 * once, or for a detached view through a LifecycleAttachListener. Two static weak maps keyed by
 * root view remember the latest observer and attach listener, so a rebind of the same view first
 * unregisters the earlier ones. Equality and hashing cover the two flags and all three callbacks.
 */
package app.lanrazo.edit;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;

import app.binding.MapFrameBinding;
import app.combine.LifecycleAttachListener;
import app.ui.RouteUiHelpers;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.map.EmbeddableMapFrameLayout;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;
import com.xwray.groupie.viewbinding.BindableItem;

public final class LanraZoEditMapItem extends BindableItem {

    public final boolean shouldShowHouseLayerSwitch;
    public final boolean isSelectedHouseLayerSwitch;
    public final Function0<Unit> onClickHouseLayerSwitchAction;
    public final Function1<ViewGroup, Unit> onBindAction;
    public final Function1<ViewGroup, Unit> onDestroyAction;

    /**
     * The keys are weak and the values are WeakReferences, so neither map holds a discarded view
     * or its observer. The entry for a root view marks which observer is current for it.
     */
    private static final WeakHashMap<View, WeakReference<androidx.lifecycle.DefaultLifecycleObserver>> boundObservers = new WeakHashMap<>();
    private static final WeakHashMap<View, WeakReference<View.OnAttachStateChangeListener>> boundAttachListeners = new WeakHashMap<>();

    /**
     * Runs before each new registration: it detaches any attach listener still pending for the
     * view and removes the earlier observer from the view's current lifecycle owner. If no owner
     * is found or the reference was cleared, the old observer stays registered, but its onDestroy
     * no longer matches the map entry and skips onDestroyAction.
     */
    private static void releasePrevious(View view) {
        WeakReference<View.OnAttachStateChangeListener> listenerRef = boundAttachListeners.remove(view);
        View.OnAttachStateChangeListener listener = listenerRef != null ? listenerRef.get() : null;
        if (listener != null) {
            view.removeOnAttachStateChangeListener(listener);
        }
        WeakReference<androidx.lifecycle.DefaultLifecycleObserver> observerRef = boundObservers.remove(view);
        androidx.lifecycle.DefaultLifecycleObserver observer = observerRef != null ? observerRef.get() : null;
        LifecycleOwner owner = RouteUiHelpers.findViewTreeLifecycleOwner(view);
        if (observer != null && owner != null) {
            owner.getLifecycle().removeObserver(observer);
        }
    }

    public LanraZoEditMapItem(
            boolean shouldShowHouseLayerSwitch,
            boolean isSelectedHouseLayerSwitch,
            Function1<? super ViewGroup, Unit> onBindAction,
            Function1<? super ViewGroup, Unit> onDestroyAction,
            Function0<Unit> onClickHouseLayerSwitchAction
    ) {
        this.shouldShowHouseLayerSwitch = shouldShowHouseLayerSwitch;
        this.isSelectedHouseLayerSwitch = isSelectedHouseLayerSwitch;
        // The casts narrow the wildcard parameter types for storage; the actions are only invoked
        // with the map frame.
        this.onBindAction = (Function1<ViewGroup, Unit>) onBindAction;
        this.onDestroyAction = (Function1<ViewGroup, Unit>) onDestroyAction;
        this.onClickHouseLayerSwitchAction = onClickHouseLayerSwitchAction;
    }

    @Override
    public final int getLayout() {
        return R.layout.poi_my_spot_edit_map_item;
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // DataBindingUtil.bind returns null when the view is not a data-binding layout, and the
        // check below then fails.
        MapFrameBinding bind = (MapFrameBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        MapFrameBinding mapFrameBinding = (MapFrameBinding) viewBinding;
        Intrinsics.checkNotNullParameter(mapFrameBinding, "binding");
        EmbeddableMapFrameLayout mapFrame = mapFrameBinding.mapFrame;
        Intrinsics.checkNotNullExpressionValue(mapFrame, "binding.mapContainer");
        // Runs on every bind, before the lifecycle bookkeeping, so the frame is set up even if no
        // lifecycle owner is found.
        this.onBindAction.invoke(mapFrame);
        // When the owning lifecycle ends, the map frame is handed to onDestroyAction once.
        final androidx.lifecycle.DefaultLifecycleObserver lifecycleObserver = new androidx.lifecycle.DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner owner) {
                // Removes itself before doing anything else, so each registration fires at most
                // once.
                owner.getLifecycle().removeObserver(this);
                WeakReference<androidx.lifecycle.DefaultLifecycleObserver> current = boundObservers.get(mapFrameBinding.getRoot());
                // Only the observer still recorded for this root view calls onDestroyAction. One
                // replaced by a later bind does nothing, so a stale item cannot tear down the
                // frame of a recycled view.
                if (current != null && current.get() == this) {
                    onDestroyAction.invoke(mapFrameBinding.mapFrame);
                }
            }
        };
        final View view = mapFrameBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "root");
        // Old registrations must be cleared before the new observer is stored. In the reverse
        // order, releasePrevious would remove the new entry and its onDestroy check would never
        // match.
        releasePrevious(view);
        boundObservers.put(view, new WeakReference<>(lifecycleObserver));
        // Register the observer right away when attached, otherwise once the view gets attached
        if (androidx.core.view.ViewCompat.isAttachedToWindow(view)) {
            LifecycleOwner findViewTreeLifecycleOwner = RouteUiHelpers.findViewTreeLifecycleOwner(view);
            // With no lifecycle owner nothing is registered, so onDestroyAction will not run for
            // this bind.
            if (findViewTreeLifecycleOwner != null) {
                androidx.lifecycle.Lifecycle lifecycle = findViewTreeLifecycleOwner.getLifecycle();
                if (lifecycle != null) {
                    lifecycle.addObserver(lifecycleObserver);
                }
            }
        } else {
            // Kept in the map weakly so that a rebind before attachment can take it off the view
            // through releasePrevious.
            LifecycleAttachListener attachListener = new LifecycleAttachListener(view, lifecycleObserver);
            boundAttachListeners.put(view, new WeakReference<>(attachListener));
            view.addOnAttachStateChangeListener(attachListener);
        }
        View switchView = mapFrameBinding.actionButton;
        Intrinsics.checkNotNullExpressionValue(switchView, "binding.poiLanraZoHouseLayerSwitch");
        // With GONE a hidden switch takes up no space.
        switchView.setVisibility(this.shouldShowHouseLayerSwitch ? View.VISIBLE : View.GONE);
        // The initial selection comes from this item on each bind and overrides any state left by
        // taps on a recycled view.
        mapFrameBinding.actionButton.setSelected(this.isSelectedHouseLayerSwitch);
        // A tap flips the switch's selected state and reports the click.
        mapFrameBinding.actionButton.setOnClickListener(v -> {
            // The view flips its own selected state before the callback runs, while
            // isSelectedHouseLayerSwitch in this item stays as constructed.
            mapFrameBinding.actionButton.setSelected(!mapFrameBinding.actionButton.isSelected());
            this.onClickHouseLayerSwitchAction.invoke();
        });
    }

    @Override
    public final String toString() {
        boolean showSwitch = this.shouldShowHouseLayerSwitch;
        boolean selectedSwitch = this.isSelectedHouseLayerSwitch;
        Function1<ViewGroup, Unit> bindAction = this.onBindAction;
        Function1<ViewGroup, Unit> destroyAction = this.onDestroyAction;
        Function0<Unit> clickAction = this.onClickHouseLayerSwitchAction;
        StringBuilder sb = new StringBuilder("LanraZoEditMapItem(shouldShowHouseLayerSwitch=");
        sb.append(showSwitch);
        sb.append(", isSelectedHouseLayerSwitch=");
        sb.append(selectedSwitch);
        sb.append(", onBindAction=");
        sb.append(bindAction);
        sb.append(", onDestroyAction=");
        sb.append(destroyAction);
        sb.append(", onClickHouseLayerSwitchAction=");
        sb.append(clickAction);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanraZoEditMapItem)) {
            return false;
        }
        LanraZoEditMapItem lanraZoEditMapItem = (LanraZoEditMapItem) obj;
        // The three callbacks are compared with their own equals, so equality of two items depends
        // on how those function objects define it.
        return this.shouldShowHouseLayerSwitch == lanraZoEditMapItem.shouldShowHouseLayerSwitch && this.isSelectedHouseLayerSwitch == lanraZoEditMapItem.isSelectedHouseLayerSwitch && Intrinsics.areEqual(this.onBindAction, lanraZoEditMapItem.onBindAction) && Intrinsics.areEqual(this.onDestroyAction, lanraZoEditMapItem.onDestroyAction) && Intrinsics.areEqual(this.onClickHouseLayerSwitchAction, lanraZoEditMapItem.onClickHouseLayerSwitchAction);
    }

    @Override
    public final int hashCode() {
        boolean showSwitch = this.shouldShowHouseLayerSwitch;
        int selectedHash = 1;
        // Each boolean maps to 1 or 0, and the two are combined as show*31 + selected before the
        // callbacks fold in.
        int showHash = (showSwitch ? 1 : 0) * 31;
        boolean selectedSwitch = this.isSelectedHouseLayerSwitch;
        if (!selectedSwitch) {
            selectedHash = 0;
        }
        // Example: show true, selected false and callback hashes 1, 2, 3 give (31 + 0)*31 = 961,
        // then (1 + 961)*31 = 29822, then (2 + 29822)*31 = 924544, plus 3 = 924547.
        return this.onClickHouseLayerSwitchAction.hashCode() + ((this.onDestroyAction.hashCode() + ((this.onBindAction.hashCode() + ((showHash + selectedHash) * 31)) * 31)) * 31);
    }
}
