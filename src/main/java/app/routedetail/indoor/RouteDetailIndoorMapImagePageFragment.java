/*
 * Shows one indoor-map image. The page reads its image URL from its arguments and, once its view
 * exists, asks Coil to load that URL into the bound ImageView.
 * RouteDetailIndoorMapImagePagerAdapter supplies the URL under the key
 * "argument_key_indoor_image_url". Both the view binding and the URL are read through delegates
 * indexed by delegatedProperties.
 */
package app.routedetail.indoor;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.combine.FragmentDialogs;
import app.combine.RequiredArgumentDelegate;
import app.databinding.ImageBinding;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import java.util.Objects;
import kotlin.reflect.KProperty;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class RouteDetailIndoorMapImagePageFragment extends RouteDetailIndoorMapImagePageBaseFragment {
    /**
     * Property references for the delegates: index 0 is binding and index 1 is url, matching the
     * getValue calls in onViewCreated.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public static final RouteDetailIndoorMapImagePageFragmentCompanion Companion;
    /**
     * CreateMethod.BIND binds to the layout the base class already inflated instead of inflating a
     * new one, so the binding is usable only while the view exists.
     */
    public final ViewBindingProperty binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, ImageBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    /**
     * Reads the string stored under this key in the fragment's arguments, which the pager adapter
     * sets in getItem.
     */
    public final RequiredArgumentDelegate url = (RequiredArgumentDelegate) FragmentDialogs.fragmentArgumentDelegate(this, "argument_key_indoor_image_url");

    public static final class RouteDetailIndoorMapImagePageFragmentCompanion {
    }

    static {
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(RouteDetailIndoorMapImagePageFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentRouteDetailIndoorMapImagePageItemBinding;", 0);
        Reflection.property1(bindingProperty);
        properties[0] = bindingProperty;
        properties[1] = new PropertyReference1Impl(RouteDetailIndoorMapImagePageFragment.class, "url", "getUrl()Ljava/lang/String;", 0);
        delegatedProperties = properties;
        Companion = new RouteDetailIndoorMapImagePageFragmentCompanion();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ImageView imageView = ((ImageBinding) this.binding.getValue(this, delegatedProperties[0])).imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.routeDetailIndoorMapImagePageItemImage");
        // The URL comes from the arguments bundle that was attached when the adapter created this
        // page.
        String imageUrl = (String) this.url.getValue(this, delegatedProperties[1]);
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(imageView.getContext());
        requestBuilder.data(imageUrl);
        requestBuilder.target(imageView);
        // enqueue starts the load asynchronously and returns at once. The image appears in the
        // view when the request completes.
        imageLoader.enqueue(requestBuilder.build());
    }
}
