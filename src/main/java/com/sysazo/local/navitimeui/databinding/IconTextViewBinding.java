/*
 * Holds the root of an inflated layout and its one required TextView, found by id in bind. Every
 * path, through either inflate overload or a direct bind call, checks that view before a binding
 * is returned.
 */
package com.sysazo.local.navitimeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysazo.local.navitimeui.R;

/**
 * View binding of layout icon_text_view.xml.
 */
public final class IconTextViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Never null, since bind throws instead of passing a missing view to the constructor.
     */
    @NonNull
    public final TextView iconText;

    private IconTextViewBinding(@NonNull View rootView, @NonNull TextView iconText) {
        this.rootView = rootView;
        this.iconText = iconText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IconTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach; the parent, when present, only shapes layout params,
        // and attaching with a null parent throws below.
        View root = inflater.inflate(R.layout.icon_text_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IconTextViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // id is set before the search so that, if the view is absent, the break leaves it
            // naming icon_text for the message.
            id = R.id.icon_text;
            TextView iconText = ViewBindings.findChildViewById(rootView, id);
            if (iconText == null) {
                break missingId;
            }

            return new IconTextViewBinding(rootView, iconText);
        }
        // The exception text joins the fixed prefix with the full resource name, package included,
        // of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
