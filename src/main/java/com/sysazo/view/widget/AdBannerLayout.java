/*
 * Frame layout that inflates an ad banner binding into itself and gives it an AdBannerViewModel,
 * with this view as the request listener. loadAd and destroyAd pass straight to that view model.
 * When the view model reports a request, onAdRequest runs the pending bindings at once rather than
 * on the next frame.
 */
package com.sysazo.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdRequest;
import com.sysazo.domain.model.AdRequestable;
import ui.binding.AdBannerBindingBase;

import common.core.ads.banner.AdBannerViewModel;
import common.core.ads.banner.listener.AdRequestListener;

public class AdBannerLayout extends FrameLayout implements AdRequestListener {

    private AdBannerBindingBase binding;

    public AdBannerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
    }

    private void initBinding(Context context) {
        binding = AdBannerBindingBase.inflate(LayoutInflater.from(context), this, true);
        binding.setViewModel(new AdBannerViewModel(this));
    }

    @Override
    public void onAdRequest(AdRequest adRequest) {
        binding.executePendingBindings();
    }

    public void loadAd(AdRequestable adRequest) {
        binding.getViewModel().loadAd(getContext(), adRequest);
    }

    public void destroyAd() {
        binding.getViewModel().destroyAd();
    }

}
