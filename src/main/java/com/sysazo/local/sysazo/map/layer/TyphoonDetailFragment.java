/*
 * Shows one typhoon's details as a list: an image item on top, then a fixed set of labelled rows,
 * all read from the typhoon carried in the navigation arguments. The constructor only sets up
 * lazies for the view binding, the arguments and the view model, so none of them is read until
 * onViewCreated runs. onViewCreated sets the action bar subtitle and adds a Section holding a
 * Loading image item. It then appends the detail rows and passes the view model's image flow to a
 * TyphoonDetailImageCallback, together with that Section and this fragment. The view model is
 * created with a serial taken from the same arguments.
 */
package com.sysazo.local.sysazo.map.layer;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.map.typhoon.Typhoon;
import com.sysazo.local.sysazo.domainmodel.map.typhoon.TyphoonDetail;

import kotlin.collections.CollectionsKt;

import app.viewmodel.factory.AssistedViewModelFactory;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;

import congestion.ui.CongestionMarker;

import app.map.layer4.TyphoonTexts;

import com.sysazo.local.sysazo.map.databinding.MapTyphoonDetailBinding;

import app.combine.FlowExtKt;
import app.combine.FragmentDialogs;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.navigation.NavArgsLazy;

import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;
import com.xwray.groupie.GroupieViewHolder;

import kotlin.jvm.internal.Reflection;

import app.ui.listitem.StatusViewModel;

import kotlin.Lazy;
import kotlin.reflect.KProperty;

import app.map.layer4.HiltTyphoonDetailFragment;
import app.map.layer4.TyphoonDetailFragmentArgs;
import app.map.layer4.TyphoonDetailImageCallback;
import app.map.layer4.TyphoonDetailImageItem;
import app.map.layer4.TyphoonDetailItemAdapter;
import app.map.layer4.TyphoonDetailViewModel;


import java.util.List;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.PropertyReference1Impl;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import kotlin.collections.builders.ListBuilder;

public final class TyphoonDetailFragment extends HiltTyphoonDetailFragment implements CongestionMarker {
    public static final Companion Companion = new Companion();
    /**
     * Holds the property reference used when reading binding. binding.getValue is called with
     * element 0, so the array must keep that one entry in that position.
     */
    public static final KProperty<Object>[] $$delegatedProperties;

    public final ViewBindingProperty binding;

    /**
     * Holds the TyphoonDetailFragmentArgs parsed from the fragment's argument Bundle on first read
     * and cached for later reads. Its input gives both the Typhoon shown and its serial.
     */
    public final NavArgsLazy detailViewModel;
    /**
     * Read by the factory producer when the view model is first created, so it must be set before
     * viewModel$delegate is first read.
     */
    public TyphoonDetailViewModel.TyphoonImageFactory viewModelFactory;
    /**
     * Creates TyphoonDetailViewModel on the first getValue and keeps it in this fragment's
     * ViewModelStore, so later reads return the same instance.
     */
    public final ViewModelLazy viewModel$delegate;

    public static final class Companion {
    }

    static {
        KProperty[] array = new KProperty[1];
        array[0] = new PropertyReference1Impl(TyphoonDetailFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/map/databinding/MapTyphoonDetailBinding;", 0);
        $$delegatedProperties = array;
    }

    public TyphoonDetailFragment() {
        super(R.layout.map_typhoon_detail);
        // Binds to the view the fragment already inflated from map_typhoon_detail rather than
        // inflating one, so the binding can only be read once that view exists, as in
        // onViewCreated.
        this.binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, MapTyphoonDetailBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
        this.detailViewModel = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(TyphoonDetailFragmentArgs.class), new Function0() {
            @Override
            public Object invoke() {
                // Fails with an IllegalStateException when the fragment has no arguments, since
                // the subtitle, the rows and the view model serial all come from them.
                Bundle arguments = getArguments();
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + TyphoonDetailFragment.this + " has null arguments");
                }
                return arguments;
            }
        });
        final AssistedViewModelFactory companion = TyphoonDetailViewModel.Companion;
        final Function0 factoryProducer = new Function0() {
            @Override
            public Object invoke() {
                // Runs only when the view model is first created: the factory is built from
                // viewModelFactory and the serial in the arguments, so the view model is tied to
                // the serial the fragment was opened with.
                TyphoonDetailViewModel.TyphoonImageFactory factory = viewModelFactory;
                String serial = getDetailViewModel().input.getSerial();
                return companion.create(factory, serial);
            }
        };
        final Function0 ownerProducer = new Function0() {
            @Override
            public Object invoke() {
                return TyphoonDetailFragment.this;
            }
        };
        // Resolves the store owner once and without locking (LazyThreadSafetyMode.NONE), which
        // relies on reads happening on one thread. The owner here is the fragment itself.
        final Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public Object invoke() {
                return (ViewModelStoreOwner) ownerProducer.invoke();
            }
        });
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TyphoonDetailViewModel.class), new Function0() {
            @Override
            public Object invoke() {
                return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
            }
        }, new Function0() {
            @Override
            public Object invoke() {
                // Uses the owner's default creation extras when it provides them and
                // CreationExtras.Empty otherwise, so creation never receives null extras.
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
                CreationExtras defaultViewModelCreationExtras = null;
                HasDefaultViewModelProviderFactory defaultViewModelOwner;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    defaultViewModelOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    defaultViewModelOwner = null;
                }
                if (defaultViewModelOwner != null) {
                    defaultViewModelCreationExtras = defaultViewModelOwner.getDefaultViewModelCreationExtras();
                }
                return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
            }
        }, factoryProducer);
    }

    public final TyphoonDetailFragmentArgs getDetailViewModel() {
        return (TyphoonDetailFragmentArgs) this.detailViewModel.getValue();
    }

    /**
     * Takes the name, time text and comment from the argument typhoon; the bitmap and status come
     * from the caller. onViewCreated passes no bitmap and a Loading status, so the list holds an
     * image item before any image is available.
     */
    public final TyphoonDetailImageItem createDetailItem(Bitmap bitmap, StatusViewModel.Status status) {
        Typhoon typhoon = getDetailViewModel().input.getTyphoon();
        return new TyphoonDetailImageItem(TyphoonTexts.typhoonNameText(typhoon), TyphoonTexts.typhoonTimeText(typhoon.summary), bitmap, typhoon.summary.comment, status);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentDialogs.setActionBarSubtitleText(this, TyphoonTexts.typhoonNameText(getDetailViewModel().input.getTyphoon()));
        // The image item sits in its own one-item Section, added to the adapter before the
        // details, so it stays above every detail row.
        List singletonListOf = CollectionsKt.listOf(createDetailItem(null, new StatusViewModel.Status.Loading(null, 1, null)));
        Section itemBinder = new Section(null, singletonListOf);
        RecyclerView recyclerView = ((MapTyphoonDetailBinding) this.binding.getValue(this, $$delegatedProperties[0])).recyclerView;
        GroupAdapter<GroupieViewHolder> customerListAdapterCallback = new GroupAdapter<>();
        customerListAdapterCallback.add(itemBinder);
        // Each row is added unconditionally with its title resource, and a missing value is passed
        // on as null rather than the row being dropped, so there are always twelve detail rows.
        TyphoonDetail typhoonDetail = getDetailViewModel().input.getTyphoon().detail;
        ListBuilder detailItems = new ListBuilder<>();
        String name = typhoonDetail.name;
        String ruby = typhoonDetail.ruby;
        // With both name and ruby set, the formatted name-with-ruby string is used. With only one
        // of them, that one is shown alone. With neither, the value is null.
        String nameText = (name == null || ruby == null) ? name == null ? ruby : name : getString(R.string.map_typhoon_detail_value_name_with_ruby, name, ruby);
        int nameTitleRes = R.string.map_typhoon_detail_title_name;
        detailItems.add(new TyphoonDetailItemAdapter(nameTitleRes, nameText));
        String size = typhoonDetail.size;
        detailItems.add(new TyphoonDetailItemAdapter(R.string.map_typhoon_detail_title_size, size));
        String intensity = typhoonDetail.intensity;
        detailItems.add(new TyphoonDetailItemAdapter(R.string.map_typhoon_detail_title_intensity, intensity));
        String location = typhoonDetail.location;
        detailItems.add(new TyphoonDetailItemAdapter(R.string.map_typhoon_detail_title_location, location));
        NTGeoLocation centerLocation = typhoonDetail.centerLocation;
        // centerLocation is read without a null check, so it must be present. Degrees and minutes
        // are both truncated toward zero: 35.7 gives 35 and 42 (0.7 × 60), while 35.999 gives 35
        // and 59 because 59.94 is cut. A negative value such as -12.75 gives -12 and -45, so both
        // parts carry the sign.
        double latitude = centerLocation.getLatitude();
        int latDegree = (int) latitude;
        int latMinute = (int) ((latitude - ((double) latDegree)) * 60);
        double longitude = centerLocation.getLongitude();
        int lonDegree = (int) longitude;
        int lonMinute = (int) ((longitude - ((double) lonDegree)) * 60);
        int centerLocationTitleRes = R.string.map_typhoon_detail_title_center_location;
        String centerLocationText = getString(R.string.map_typhoon_detail_value_location, Integer.valueOf(latDegree), Integer.valueOf(latMinute), Integer.valueOf(lonDegree), Integer.valueOf(lonMinute));
        detailItems.add(new TyphoonDetailItemAdapter(centerLocationTitleRes, centerLocationText));
        String direction = typhoonDetail.direction;
        detailItems.add(new TyphoonDetailItemAdapter(R.string.map_typhoon_detail_title_direction, direction));
        Number speed = typhoonDetail.speed;
        // intValue drops any fraction, so a Double speed of 12.7 is formatted as 12 in the km/h
        // string. A null speed gives a null value for the row.
        String speedText = speed != null ? getString(R.string.map_typhoon_detail_unit_speed_km_h, Integer.valueOf(speed.intValue())) : null;
        int speedTitleRes = R.string.map_typhoon_detail_title_speed;
        detailItems.add(new TyphoonDetailItemAdapter(speedTitleRes, speedText));
        Number pressure = typhoonDetail.pressure;
        detailItems.add(new TyphoonDetailItemAdapter(R.string.map_typhoon_detail_title_pressure, pressure != null ? getString(R.string.map_typhoon_detail_unit_pressure, Integer.valueOf(pressure.intValue())) : null));
        Number maxWindSpeed = typhoonDetail.maxWindSpeed;
        // The four wind-speed rows share the m/s unit string and follow the same null-to-null rule
        // as speed and pressure.
        detailItems.add(new TyphoonDetailItemAdapter(R.string.map_typhoon_detail_title_max_wind_speed, maxWindSpeed != null ? getString(R.string.map_typhoon_detail_unit_speed_m_s, Integer.valueOf(maxWindSpeed.intValue())) : null));
        Number peakWindSpeed = typhoonDetail.peakWindSpeed;
        detailItems.add(new TyphoonDetailItemAdapter(R.string.map_typhoon_detail_title_peak_wind_speed, peakWindSpeed != null ? getString(R.string.map_typhoon_detail_unit_speed_m_s, Integer.valueOf(peakWindSpeed.intValue())) : null));
        Number stormWindSpeed = typhoonDetail.stormWindSpeed;
        detailItems.add(new TyphoonDetailItemAdapter(R.string.map_typhoon_detail_title_storm_wind_speed, stormWindSpeed != null ? getString(R.string.map_typhoon_detail_unit_speed_m_s, Integer.valueOf(stormWindSpeed.intValue())) : null));
        Number galeWindSpeed = typhoonDetail.galeWindSpeed;
        detailItems.add(new TyphoonDetailItemAdapter(R.string.map_typhoon_detail_title_gale_wind_speed, galeWindSpeed != null ? getString(R.string.map_typhoon_detail_unit_speed_m_s, Integer.valueOf(galeWindSpeed.intValue())) : null));
        // build finishes the ListBuilder into the row list, which is appended after the image
        // Section, giving the adapter order image first, then details.
        customerListAdapterCallback.addAll(CollectionsKt.build(detailItems));
        recyclerView.setAdapter(customerListAdapterCallback);
        Context context = recyclerView.getContext();
        recyclerView.addItemDecoration(new app.ui.list.ListDividerDecoration(context));
        // The image flow is handed over only after the adapter is attached. The callback gets the
        // same Section created above, along with this fragment.
        FlowExtKt.observeInViewLifecycle(((TyphoonDetailViewModel) this.viewModel$delegate.getValue()).getTyphoonImageUiModel(), this, new TyphoonDetailImageCallback(itemBinder, this));
    }
}
