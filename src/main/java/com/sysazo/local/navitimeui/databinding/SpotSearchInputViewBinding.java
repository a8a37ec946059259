/*
 * Holds only the root view of its inflated layout, exposing no child views; inflate and bind each
 * end by wrapping that single view.
 */
package com.sysazo.local.navitimeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysazo.local.navitimeui.R;

/**
 * View binding of layout spot_search_input_view.xml.
 */
public final class SpotSearchInputViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private SpotSearchInputViewBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SpotSearchInputViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpotSearchInputViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is replaced by false here, so a parent only contributes layout params and
        // attaching happens by hand below.
        View root = inflater.inflate(R.layout.spot_search_input_view, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpotSearchInputViewBinding bind(@NonNull View rootView) {
        // Throws at once with the message rootView when given a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new SpotSearchInputViewBinding(rootView);
    }
}
