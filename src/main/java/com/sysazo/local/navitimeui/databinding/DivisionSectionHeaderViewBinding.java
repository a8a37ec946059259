/*
 * Holds the root of an inflated layout together with its one required TextView, which bind finds
 * by id. Both inflate overloads go through bind, so a layout lacking that view always ends in a
 * NullPointerException instead of a binding.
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
 * View binding of layout division_section_header_view.xml.
 */
public final class DivisionSectionHeaderViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Never null once built, because bind throws rather than construct the binding without it.
     */
    @NonNull
    public final TextView divisionSectionHeaderText;

    private DivisionSectionHeaderViewBinding(@NonNull View rootView, @NonNull TextView divisionSectionHeaderText) {
        this.rootView = rootView;
        this.divisionSectionHeaderText = divisionSectionHeaderText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DivisionSectionHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DivisionSectionHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the parent only lends layout params; attaching happens
        // below and needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.division_section_header_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DivisionSectionHeaderViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup stores its id before searching, so after a break id still names the view
        // that was not found.
        missingId: {
            id = R.id.division_section_header_text;
            TextView divisionSectionHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (divisionSectionHeaderText == null) {
                break missingId;
            }

            return new DivisionSectionHeaderViewBinding(rootView, divisionSectionHeaderText);
        }
        // getResourceName gives the full package:type/entry name, so the message ends in the
        // package name followed by :id/division_section_header_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
