/*
 * Holds the root of an inflated layout plus two required child views, an ImageView and a TextView,
 * found by id in bind. A binding is only built when both are present; otherwise bind throws,
 * naming the first one it could not find.
 */
package com.sysazo.local.navitimeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysazo.local.navitimeui.R;

/**
 * View binding of layout quick_input_button_view.xml.
 */
public final class QuickInputButtonViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    private QuickInputButtonViewBinding(@NonNull View rootView, @NonNull ImageView icon, @NonNull TextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static QuickInputButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuickInputButtonViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done by addView instead of by the inflater, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.quick_input_button_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuickInputButtonViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // Lookups run in field order, icon then label, and the first miss jumps out of the
            // block, so only one missing id is ever reported even if both are absent.
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // Example: icon found but label absent; id now holds R.id.label, the break leaves the
            // block, and the exception below names label.
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            return new QuickInputButtonViewBinding(rootView, icon, label);
        }
        // This String can share the label's name because Java keeps labels and local variables in
        // separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
