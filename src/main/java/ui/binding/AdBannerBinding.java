/*
 * Creates and loads a banner ad inside a container frame whenever its config or listener changes.
 * The two setters store their value, set a dirty bit and schedule a rebind. If a config is
 * present, executeBindings() then discards any previous child views and builds a new AdView whose
 * unit id is chosen by the config's tab ordinal. It attaches a listener wrapping the callback,
 * starts loading the config's request and adds the view to the frame.
 */
package ui.binding;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.ad.banner.AdBannerListener;
import app.ad.banner.AdBannerUiModel;
import app.ad.banner.AdLoadedCallback;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.sysazo.local.sysazo.R;

import trafficmap.model.TrafficMapTab;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a banner AdView inside the container. Dirty bits: 1 means the listener was set, 2 means
 * the config was set, and 4 means a full rebind from invalidateAll().
 */
public final class AdBannerBinding extends AdBannerBindingBase {
    public long dirtyFlags;
    public final FrameLayout container;

    public AdBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private AdBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        // Replaced by invalidateAll() below with bit 4 alone.
        this.dirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.container = frameLayout;
        // Clears the tag that mapBindings used to locate the frame.
        frameLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // ui.binding.AdBannerBindingBase
    public final void setAdListener(AdLoadedCallback adLoadedCallback) {
        this.adListener = adLoadedCallback;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Id 23 matches the listener branch of setVariable().
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override // ui.binding.AdBannerBindingBase
    public final void setAdConfig(AdBannerUiModel adBannerUiModel) {
        this.adConfig = adBannerUiModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Id 40 matches the config branch of setVariable().
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AdLoadedCallback adLoadedCallback = this.adListener;
        AdBannerUiModel adBannerUiModel = this.adConfig;
        // Mask 7 takes any bit, so changing only the listener also tears down and rebuilds the ad.
        if ((dirty & 7) != 0) {
            FrameLayout frameLayout = this.container;
            // Throws if the frame is null.
            Intrinsics.checkNotNullParameter(frameLayout, "<this>");
            // With a null config nothing is removed or created, so a banner already shown stays in
            // place.
            if (adBannerUiModel != null) {
                frameLayout.removeAllViews();
                AdView adView = new AdView(frameLayout.getContext());
                Context context = adView.getContext();
                TrafficMapTab trafficMapTab = adBannerUiModel.unitType;
                Intrinsics.checkNotNullParameter(trafficMapTab, "<this>");
                // Maps the tab's ordinal to an ad unit string. For example, ordinal 2 selects
                // mobile_ads_unit_id_timetable_top, and any ordinal past 3 throws
                // NoWhenBranchMatchedException.
                int ordinal = trafficMapTab.ordinal();
                int unitIdRes;
                if (ordinal == 0) {
                    unitIdRes = R.string.mobile_ads_unit_id_route_summary;
                } else if (ordinal == 1) {
                    unitIdRes = R.string.mobile_ads_unit_id_route_detail;
                } else if (ordinal == 2) {
                    unitIdRes = R.string.mobile_ads_unit_id_timetable_top;
                } else if (ordinal == 3) {
                    unitIdRes = R.string.mobile_ads_unit_id_timetable_detail;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                adView.setAdUnitId(context.getString(unitIdRes));
                adView.setAdSize(AdSize.BANNER);
                // The callback is passed on as stored, even when it is null.
                adView.setAdListener(new AdBannerListener(adLoadedCallback));
                // Loading starts before the view is attached to the frame.
                adView.loadAd(adBannerUiModel.adRequest);
                frameLayout.addView(adView);
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // No child binding is contained, so only this binding's own bits count.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, and bit 4 alone still passes the mask of 7.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing is marked dirty from here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids fall through and return false.
        if (23 == variableId) {
            setAdListener((AdLoadedCallback) variable);
        }
        else if (40 == variableId) {
            setAdConfig((AdBannerUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
