package app.routedetail.indoor;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.combine.FragmentDialogs;
import app.combine.RequiredArgumentDelegate;
import app.databinding.ImageBinding;
import app.viewbinding.ViewBindingDelegates;
import app.viewbinding.ViewBindingProperty;

import kotlin.jvm.internal.PropertyReference1Impl;

import java.util.Objects;
import kotlin.reflect.KProperty;

/**
 * One pager page that shows a single indoor map image loaded from its url argument.
 */
public final class RouteDetailIndoorMapImagePageFragment extends RouteDetailIndoorMapImagePageBaseFragment {
    public static final KProperty<Object>[] delegatedProperties;
    public static final RouteDetailIndoorMapImagePageFragmentCompanion Companion;
    public final ViewBindingProperty binding = (ViewBindingProperty) ViewBindingDelegates.viewBinding(this);
    /**
     * This key must match the one RouteDetailIndoorMapImagePagerAdapter writes when it creates the
     * page.
     */
    public final RequiredArgumentDelegate url = (RequiredArgumentDelegate) FragmentDialogs.fragmentArgumentDelegate(this, "argument_key_indoor_image_url");

    public static final class RouteDetailIndoorMapImagePageFragmentCompanion {
    }

    static {
        // The order matters: index 0 is binding and index 1 is url, as onViewCreated reads them.
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(RouteDetailIndoorMapImagePageFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentRouteDetailIndoorMapImagePageItemBinding;", 0);
        Objects.requireNonNull(t20.z_2.a);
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
        // The url comes from this page's arguments, so each page loads only its own image.
        String imageUrl = (String) this.url.getValue(this, delegatedProperties[1]);
        z2.g_2 imageLoader = b9.a_2.q(imageView.getContext());
        // The request is built with the image view's context, and the page url is set as its data.
        j3.g_2.a_2 requestBuilder = new j3.g_2.a_2(imageView.getContext());
        requestBuilder.c = imageUrl;
        requestBuilder.d(imageView);
        imageLoader.b(requestBuilder.a());
    }
}
