/*
 * Shows a two-page tutorial inside a Material alert dialog. onCreateDialog builds an empty dialog
 * while the layout constructor inflates the fragment's own view. onViewCreated then moves that
 * root view into the dialog, installs a two-item pager adapter, and registers a page callback that
 * recolours two indicator cards. The view binding delegate binds the inflated layout, and
 * getBinding is the only path through which the fragment reads it.
 */
package com.sysazo.local.sysazo.route.ui.ocr;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.poi.result.ClickHandler;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.R;

import app.databinding.IconTextBinding;
import app.databinding.CardPagerBinding;

import kotlin.reflect.KProperty;



import by.kirich1409.viewbindingdelegate.CreateMethod;

import java.util.Objects;
import androidx.core.content.ContextCompat;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class OcrTutorialDialogFragment extends DialogFragment {
    public static final KProperty<Object>[] $$delegatedProperties;
    public static final Companion Companion;

    /**
     * Bound with BIND to the view inflated from the layout passed to super, and read through
     * getBinding.
     */
    public final ViewBindingProperty binding;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingRef = new PropertyReference1Impl(OcrTutorialDialogFragment.class, "binding",
                "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentOcrTutorialDialogBinding;", 0);
        Reflection.property1(bindingRef);
        properties[0] = bindingRef;
        $$delegatedProperties = properties;
        Companion = new Companion();
    }

    /**
     * The page count is fixed at two. Position 0 gets the first image and message, and any other
     * position gets the second pair, so raising the count would repeat the second page.
     */
    public static final class PagerAdapter extends RecyclerView.Adapter {
        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            PagerViewHolder holder = (PagerViewHolder) viewHolder;
            Intrinsics.checkNotNullParameter(holder, "holder");
            holder.binding.icon.setImageResource(i == 0 ? R.drawable.route_ocr_tutorial_dialog_image_first : R.drawable.route_ocr_tutorial_dialog_image_second);
            holder.binding.text.setText(i == 0 ? R.string.route_ocr_tutorial_dialog_message_first : R.string.route_ocr_tutorial_dialog_message_second);
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            // Each page is inflated with data binding without attaching it to the parent, since
            // RecyclerView attaches item views itself; the null check fails fast if inflation
            // returns null.
            IconTextBinding inflate = (IconTextBinding) DataBindingUtil.inflate(from, R.layout.route_ocr_tutorial_pager_item, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, false)");
            return new PagerViewHolder(inflate);
        }

        @Override
        public final int getItemCount() {
            return 2;
        }
    }

    /**
     * Keeps the page binding so onBindViewHolder can set the icon and text without looking views
     * up again.
     */
    public static final class PagerViewHolder extends RecyclerView.ViewHolder {
        public final IconTextBinding binding;

        public PagerViewHolder(IconTextBinding iconTextBinding) {
            super(iconTextBinding.getRoot());
            this.binding = iconTextBinding;
        }
    }

    public OcrTutorialDialogFragment() {
        super(R.layout.route_fragment_ocr_tutorial_dialog);
        this.binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, CardPagerBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // Creates the dialog with no content; the fragment's view is placed into it later, in
        // onViewCreated, once the layout has been inflated.
        return new MaterialAlertDialogBuilder(requireContext(), R.style.Widget_Sysazo_AlertDialog).create();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Only an AlertDialog receives the view; if the dialog is missing or of another type,
            // setView is skipped, while the pager and callbacks below are still set up.
            AlertDialog alertDialog = (AlertDialog) (!(dialog instanceof AlertDialog) ? null : dialog);
            if (alertDialog != null) {
                alertDialog.setView(getBinding().getRoot());
            }
        }
        // The title's click handling is passed to a ClickHandler built around this fragment.
        getBinding().mTitle.setOnClickListener(new ClickHandler(this, 19));
        getBinding().mPager.setAdapter(new OcrTutorialDialogFragment.PagerAdapter());
        getBinding().mPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public final void onPageSelected(int i) {
                // Both colours are resolved again on every page change from the current context,
                // and requireContext throws if the fragment is no longer attached.
                Context context = OcrTutorialDialogFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                final int selectedColor = ContextCompat.getColor(context, R.color.secondary);
                Context otherContext = OcrTutorialDialogFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(otherContext, "requireContext()");
                final int unselectedColor = ContextCompat.getColor(otherContext, R.color.black10);

                // Highlight the indicator card of the current page.
                OcrTutorialDialogFragment.this.getBinding().mCardFirst.setCardBackgroundColor(i == 0 ? selectedColor : unselectedColor);
                // For i = 1 the first card gets black10 and the second gets secondary, and for i =
                // 0 it is the reverse, so with two pages exactly one card shows the secondary
                // colour.
                OcrTutorialDialogFragment.this.getBinding().mCardSecond.setCardBackgroundColor(i == 0 ? unselectedColor : selectedColor);
            }
        });
    }

    public final CardPagerBinding getBinding() {
        // Passes the stored property reference to the delegate and casts the result to
        // CardPagerBinding, the class given to viewBindingFragment in the constructor.
        return (CardPagerBinding) this.binding.getValue(this, $$delegatedProperties[0]);
    }

    public static final class Companion {
    }
}
