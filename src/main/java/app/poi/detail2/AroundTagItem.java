/*
 * Shows the tags around a spot as chips in one list row, driven by a CallResult. If the result is
 * null, onRetry asks for a load. On success, the status view is hidden and one chip button per tag
 * is inflated into the chip group. On failure, an error with a retry that calls onRetry is shown.
 * One StatusViewModel is created lazily per item and reused across binds, so the status it holds
 * persists while the item lives.
 */
package app.poi.detail2;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.ChipGroupBinding;
import app.common.AppUtils;
import app.result.CallResult;
import app.text.UiText;
import app.ui.list.ListDividerDecoration;
import app.ui.listitem.StatusViewModel;
import app.util.UtilsKt;
import status.model.BackgroundedTextViewModel;
import ui.binding.ImageTextViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.spot.SpotTag;

import kotlin.jvm.functions.Function0;

import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

import java.util.List;

import com.xwray.groupie.Item;

import com.xwray.groupie.viewbinding.BindableItem;


import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * スポット詳細(周辺)のタグアイテム
 */
public final class AroundTagItem extends BindableItem implements ListDividerDecoration.DividerExemptItem {
    public final CallResult<List<SpotTag>> tags;
    public final LifecycleOwner lifecycleOwner;
    public final Function0<Unit> onRetry;
    public final Function1<SpotTag, Unit> onTagClick;
    /**
     * Created on the first getViewModel call through an unsynchronized lazy, so it is meant for
     * use on one thread.
     */
    public final Lazy viewModelLazy;

    public AroundTagItem(CallResult<? extends List<SpotTag>> tags, LifecycleOwner lifecycleOwner, Function0<Unit> onRetry, Function1<? super SpotTag, Unit> onTagClick) {
        this.tags = (CallResult<List<SpotTag>>) (CallResult) tags;
        this.lifecycleOwner = lifecycleOwner;
        this.onRetry = onRetry;
        this.onTagClick = (Function1<SpotTag, Unit>) onTagClick;
        this.viewModelLazy = AppUtils.unsynchronizedLazy(AroundTagViewModelFactory.instance);
    }

    public final StatusViewModel getViewModel() {
        return (StatusViewModel) viewModelLazy.getValue();
    }

    @Override
    public final int getLayout() {
        return R.layout.poi_detail_around_tag_item;
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        return (ChipGroupBinding) DataBindingUtil.bind(view);
    }

    @Override
    public final void bind(ViewBinding viewBinding, int i) {
        ChipGroupBinding binding = (ChipGroupBinding) viewBinding;
        binding.setLifecycleOwner(lifecycleOwner);
        binding.setViewModel(getViewModel());
        // The view model is already bound at this point, so the row shows its default status while
        // the load runs.
        if (tags == null) {
            onRetry.invoke();
        } else if (tags instanceof CallResult.Success) {
            getViewModel().hide();
            ChipGroup chipGroup = binding.tagChipGroup;
            Intrinsics.checkNotNullExpressionValue(chipGroup, "binding.poiDetailAroundTagChipGroup");
            Iterable list = (List) ((CallResult.Success) this.tags).data;
            // Chips are inflated against the binding's root, not the chip group, so that root must
            // be a ViewGroup.
            View bindingRoot = binding.getRoot();
            ViewGroup parent = bindingRoot instanceof ViewGroup ? (ViewGroup) bindingRoot : null;
            // If the root is not a ViewGroup, an IllegalArgumentException names its class, or
            // "null" when there is no root or no qualified name.
            if (parent == null) {
                String className;
                if (bindingRoot == null || (className = Reflection.getOrCreateKotlinClass(bindingRoot.getClass()).getQualifiedName()) == null) {
                    className = "null";
                }
                String message = "Cast failed " + className + " to " + Reflection.getOrCreateKotlinClass(ViewGroup.class);
                throw new IllegalArgumentException(message.toString());
            }
            // The old chips are cleared first, so rebinding the same view does not add a second
            // set of chips.
            chipGroup.removeAllViews();
            for (SpotTag spotTag : (Iterable<SpotTag>) list) {
                LayoutInflater inflater = LayoutInflater.from(chipGroup.getContext());
                // Passing a parent with attachToRoot false gives the button layout params without
                // attaching it; addView below attaches it to the chip group.
                ImageTextViewBinding v = (ImageTextViewBinding) DataBindingUtil.inflate(
                        inflater,
                        R.layout.icon_text_small_button,
                        parent,
                        false
                );
                // Each chip shows the tag's name with the tag icon, and its click hands that exact
                // SpotTag to onTagClick.
                v.setViewModel(new BackgroundedTextViewModel(UiText.Companion.raw(spotTag.name),
                        Integer.valueOf(R.drawable.ic_tag),
                        2,
                        () -> onTagClick.invoke(spotTag)
                       )
                );
                View root = v.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "inflate(LayoutInflater.f\u2026     }\n            }.root");
                chipGroup.addView(root);

            }
        } else if (tags instanceof CallResult.Failure) {
            // Unlike the success path, the status view model is not hidden here, so the error
            // message stays visible until a later success.
            StatusViewModel.showErrorMessage$default(
                    getViewModel(),
                    UtilsKt.unknownErrorMessage((CallResult.Failure) this.tags),
                    () -> onRetry.invoke(),
                    2
            );
        }
    }

    @Override
    public final boolean hasSameContentAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // This reads as (same type and equal tags) or equals, so callbacks are ignored when
        // deciding whether content changed.
        return other instanceof AroundTagItem
                && Intrinsics.areEqual(((AroundTagItem) other).tags, tags)
                || equals(other);
    }

    @Override
    public final boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Equal tag results make both rows the same item; otherwise the base Item comparison
        // decides.
        return other instanceof AroundTagItem
                && Intrinsics.areEqual(((AroundTagItem) other).tags, tags)
                || super.isSameAs(other);
    }
}
