/*
 * Shows a sheet for picking the map text size and reports the chosen MapTextSize back as a
 * fragment result. The starting size from the navigation arguments and an injected factory
 * together build a view model owned by the sheet. Once the view exists, each size the view model
 * emits is sent as a result, and the same view model is bound to the layout.
 */
package com.sysazo.local.sysazo.map.parts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import app.combine.FlowExtKt;
import app.fragment.result.FragmentKeyedSender;
import app.map.ui.BaseFontSizeSelectSheet;
import app.map.ui.FontSizeViewModel;
import app.map.ui.MapFontSizeSelectSheetArgs;
import app.ui.binding2.MapFontSizeBindingBase;

import com.sysazo.local.sysazo.ntdomainmodel.map.MapTextSize;

import androidx.navigation.NavArgsLazy;
import kotlin.reflect.KProperty;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.PropertyReference1Impl;


import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class MapFontSizeSelectSheet extends BaseFontSizeSelectSheet implements FragmentKeyedSender {
    /**
     * Entry 0 is the reference for binding, passed to binding.getValue so the delegate can
     * identify the property.
     */
    public static final KProperty<Object>[] $$delegatedProperties;

    /**
     * Binds the view returned from onCreateView rather than inflating one, so it must be read only
     * after that view exists.
     */
    public final ViewBindingProperty binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, MapFontSizeBindingBase.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());

    /**
     * Stays null until assigned from outside; the view-model producer throws if it is still unset
     * when the view model is first read.
     */
    public FontSizeViewModel.FontSizeViewModelFactoryInterface viewModelFactory;

    /**
     * Parses MapFontSizeSelectSheetArgs from the arguments bundle on first access and then caches
     * the result.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapFontSizeSelectSheetArgs.class),
            new MapFontSizeSelectSheet$ArgumentsProducer(this));

    public final ViewModelLazy viewModel;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(MapFontSizeSelectSheet.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/map/databinding/MapDialogMapFontSizeSelectBinding;", 0);
        Reflection.property1(bindingProperty);
        properties[0] = bindingProperty;
        $$delegatedProperties = properties;
    }

    public MapFontSizeSelectSheet() {
        FontSizeViewModel.FontSizeViewModelFactory companion = FontSizeViewModel.Companion;
        // Builds the view model from the injected factory and the font size passed in the arguments
        MapFontSizeSelectSheet$ViewModelProducer viewModelProducer = new MapFontSizeSelectSheet$ViewModelProducer(companion, this);
        MapFontSizeSelectSheet$FragmentProducer fragmentProducer = new MapFontSizeSelectSheet$FragmentProducer(this);
        // One NONE-mode lazy feeds both the store and the extras producers, so they see the same
        // owner, and it should be first read from a single thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MapFontSizeSelectSheet$OwnerProducer(fragmentProducer));
        // The custom producer takes the place of the owner's default factory, so the size taken
        // from the arguments reaches the view model.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FontSizeViewModel.class),
                new MapFontSizeSelectSheet$OwnerViewModelStore(owner),
                new MapFontSizeSelectSheet$OwnerCreationExtras(owner),
                viewModelProducer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false, leaving it to the fragment manager to add the view to the
        // container.
        return inflater.inflate(com.sysazo.local.sysazo.R.layout.map_dialog_map_font_size_select, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        // This first read of viewModel creates the view model, so viewModelFactory and the
        // arguments must be ready by this point.
        FlowExtKt.observeInViewLifecycle(((FontSizeViewModel) viewModel.getValue()).events, this, it -> {
            // Each emitted size is sent as a result with this sheet as the target fragment, and
            // the request code and tag passed as null.
            FragmentKeyedSender.FragmentSendHelper.sendResult$default(this, this, (MapTextSize) it, null, false, null, 14, null);
            return Unit.INSTANCE;
        });

        ((MapFontSizeBindingBase) binding.getValue(this, $$delegatedProperties[0])).setViewModel((FontSizeViewModel) viewModel.getValue());
    }

    @Override
    public final void sendResultWithKey(Fragment fragment, Object value, Integer requestCode, String tag) {
        // value must be a MapTextSize, or the cast throws; this sheet and the target both go to
        // sendWhenViewCreated.
        FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, fragment, (MapTextSize) value, requestCode, tag);
    }

    @Override
    public final void sendResult(Fragment fragment, Object value, Integer requestCode, boolean checked, String tag) {
        // Only the target fragment goes to the helper, not this sheet; value must again be a
        // MapTextSize.
        FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle(fragment, (MapTextSize) value, requestCode, checked, tag);
    }
}
