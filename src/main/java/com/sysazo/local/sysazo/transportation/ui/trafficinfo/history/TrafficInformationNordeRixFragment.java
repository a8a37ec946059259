/*
 * Lists the road history supplied by the view model and offers an edit action that opens the edit
 * screen with the current list. TrafficInformationNordeRixViewModel is obtained lazily from this
 * fragment's own ViewModelStore through the producer classes at the bottom, and it exposes
 * historyLive. onViewCreated turns each emitted list into IconTextListItem rows in a Groupie
 * adapter; each row carries a detail action for its own entry. The menu's edit item reads the
 * latest history and sends a navigation built by ToEditDirections through the FragmentValueSender
 * helper.
 */
package com.sysazo.local.sysazo.transportation.ui.trafficinfo.history;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.internal.Reflection;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.TrafficInformationNordeRixBinding;
import androidx.lifecycle.Observer;
import app.text.UiText;
import app.trafficinfo.history.OpenNordeRixDetailAction;
import app.ui.listitem.IconTextListItem;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import app.fragment.result.FragmentValueSender;
import app.trafficinfo.history.HiltNordeRixFragment;
import app.trafficinfo.history.TrafficInformationNavDirections;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo.TrafficInformationNordeRix;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import app.trafficinfo.HistoryInfo;

import java.util.List;
import java.util.Objects;

import com.xwray.groupie.GroupieAdapter;

import kotlin.LazyKt;

import androidx.navigation.NavOptions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;

import app.ui.list.ListDividerDecoration;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import kotlin.reflect.KProperty;
import kotlin.LazyThreadSafetyMode;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

public final class TrafficInformationNordeRixFragment extends HiltNordeRixFragment implements FragmentValueSender {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateOptionsMenu(menu, inflater);
        // Adds this screen's menu; taps on its items reach onOptionsItemSelected.
        inflater.inflate(R.menu.transportation_menu_traffic_information_road_history, menu);
    }

    /**
     * The directions companion that getDirections returns; ToEditDirections expects a value of
     * this same type as its argument.
     */
    public final TrafficInformationNavDirections.Companion traffic = TrafficInformationNavDirections.Companion;

    @Override
    public final Object getDirections() {
        return traffic;
    }

    /**
     * Only transportation_edit is handled here; every other id goes to the superclass. Before
     * historyLive has emitted, its value is null and the tap is reported as not handled, so
     * nothing opens. Otherwise the last emitted list is sent, and an empty list still opens the
     * edit screen.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() != R.id.transportation_edit) return super.onOptionsItemSelected(item);
        // The raw LiveData value is cast to List<HistoryInfo> without a runtime check on its
        // elements.
        List<HistoryInfo> item1 = (List<HistoryInfo>) (List) getViewModel().historyLive.getValue();
        if (item1 == null) {
            return false;
        }
        // This fragment is both sender and target, and no NavOptions are given.
        sendWithOptions(this, null, new ToEditDirections(item1));
        return true;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    /**
     * Forwards to the helper's sendIfAllowed with this fragment as sender, together with the
     * target fragment, options and directions function.
     */
    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions options, Function1 directions) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, options, directions);
    }

    /**
     * Forwards to the helper's request-code variant with the same arguments, adding this fragment
     * as sender.
     */
    @Override
    public final void sendToRequestCode(Fragment fragment, int container, boolean z, Function1 function1) {
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, container, z, function1);
    }

    /**
     * Passes the layout to the superclass and wires the view model lazily; nothing is created
     * until getViewModel is first called.
     */
    public TrafficInformationNordeRixFragment() {
        super(R.layout.transportation_fragment_traffic_information_road_history);
        FragmentProducer fragmentProducer = new FragmentProducer(this);
        // NONE resolves the owner once, without synchronization, and shares it among the store,
        // extras and factory producers.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(fragmentProducer));
        // The store comes from this fragment, so the view model, and the collection it starts,
        // outlive the fragment's view.
        viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TrafficInformationNordeRixViewModel.class), new StoreProducer(ownerLazy), new ExtrasProducer(ownerLazy), new FactoryProducer(this, ownerLazy));
    }

    public final ViewModelLazy viewModelLazy;

    /**
     * Returns the cached instance after the first call.
     */
    public final TrafficInformationNordeRixViewModel getViewModel() {
        return (TrafficInformationNordeRixViewModel) viewModelLazy.getValue();
    }

    /**
     * Binds the view with CreateMethod.BIND; reads pass properties[0] as the delegate's property
     * key.
     */
    public final ViewBindingProperty binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, TrafficInformationNordeRixBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    /**
     * One-entry array of the key used by binding.getValue, filled by the static initializer.
     */
    public static final KProperty<Object>[] properties;

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((TrafficInformationNordeRixBinding) binding.getValue(this, properties[0])).setLifecycleOwner(getViewLifecycleOwner());
        // A new adapter for each view; rows are rebuilt in full from each emitted list.
        GroupieAdapter adapter2 = new GroupieAdapter();
        RecyclerView recyclerView = ((TrafficInformationNordeRixBinding) binding.getValue(this, properties[0])).recyclerView;
        recyclerView.setAdapter(adapter2);
        recyclerView.addItemDecoration(new ListDividerDecoration(recyclerView.getContext()));
        // Runs each time historyLive emits while the view lifecycle is at least started, and stops
        // when the view is destroyed.
        getViewModel().historyLive.observe(getViewLifecycleOwner(), (Observer<List<HistoryInfo>>) historyList -> {
            // One row per entry: the road name, with its prefectures joined as the detail line.
            ArrayList<IconTextListItem> items = new ArrayList<>(historyList.size());
            for (HistoryInfo historyInfo : historyList) {
                List<String> detail = historyInfo.prefectureNames;
                // A null prefecture list gives no detail line. ["A", "B"] becomes "A, B", with no
                // prefix or postfix, and the limit of -1 means the "..." truncation never applies.
                UiText detailText = detail != null ? UiText.Companion.raw(CollectionsKt.joinToString(detail, ", ", "", "", -1, "...", null)) : null;
                // Each row gets its own OpenNordeRixDetailAction holding that entry's HistoryInfo
                // and this fragment.
                items.add(new IconTextListItem(UiText.Companion.raw(historyInfo.roadName), null, 0, detailText, null, null, null, null, null, null, null, null, null, null, null, new OpenNordeRixDetailAction(historyInfo, this), 131062));
            }
            // GroupieAdapter.update diffs the new rows against the current ones instead of
            // resetting the whole list.
            adapter2.update(items);
        });
        ((TrafficInformationNordeRixBinding) binding.getValue(this, properties[0])).setViewModel(getViewModel());
    }

    static {
        KProperty[] propertiesArray = new KProperty[1];
        // The property reference serves only as the key object the binding delegate receives.
        PropertyReference1Impl property = new PropertyReference1Impl(TrafficInformationNordeRixFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/transportation/databinding/TransportationFragmentTrafficInformationNordeRixBinding;", 0);
        Reflection.property1(property);
        propertiesArray[0] = property;
        properties = propertiesArray;
    }

    /** 編集画面への遷移先を作る */
    private static final class ToEditDirections extends Lambda implements Function1 {
        /**
         * The list read from historyLive at the moment the edit item was tapped.
         */
        private final List<HistoryInfo> histories;

        public ToEditDirections(List<HistoryInfo> histories) {
            super(1);
            this.histories = histories;
        }

        @Override
        public final Object invoke(Object o) {
            // Casts the argument to TrafficInformationNavDirections.Companion; any other type
            // fails with a ClassCastException and null fails the check. The companion itself is
            // not read further.
            Intrinsics.checkNotNullParameter((TrafficInformationNavDirections.Companion) o, "$this$navigate");
            // Wraps the captured histories in TrafficInformationNordeRix, which the edit-screen
            // direction carries as its argument.
            TrafficInformationNordeRix history = new TrafficInformationNordeRix(histories);
            return new TrafficInformationNavDirections.ToTrafficInformationNordeRixEdit(history);
        }
    }

    /**
     * Returns the fragment itself as the future ViewModelStoreOwner.
     */
    private static final class FragmentProducer extends Lambda implements Function0 {
        private final Fragment fragment;

        public FragmentProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return fragment;
        }
    }

    /**
     * Casts the wrapped producer's result, here the fragment, to ViewModelStoreOwner.
     */
    private static final class OwnerProducer extends Lambda implements Function0 {
        private final Function0 producer;

        public OwnerProducer(Function0 producer) {
            super(0);
            this.producer = producer;
        }

        @Override
        public final Object invoke() {
            return (ViewModelStoreOwner) producer.invoke();
        }
    }

    /**
     * Returns the owner's ViewModelStore, where the view model is kept and looked up by its class.
     */
    private static final class StoreProducer extends Lambda implements Function0 {
        private final Lazy ownerLazy;

        public StoreProducer(Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
        }
    }

    /**
     * Provides the creation extras handed to the factory when the view model is first built.
     */
    private static final class ExtrasProducer extends Lambda implements Function0 {
        private final Lazy ownerLazy;

        public ExtrasProducer(Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerLazy.getValue());
            // When the owner offers no default creation extras, CreationExtras.Empty is returned, so the
            // result is never null.
            boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
            CreationExtras extras = null;
            HasDefaultViewModelProviderFactory defaultsOwner;
            if (hasDefaults) {
                defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
            } else {
                defaultsOwner = null;
            }
            if (defaultsOwner != null) {
                extras = defaultsOwner.getDefaultViewModelCreationExtras();
            }
            return extras == null ? CreationExtras.Empty.INSTANCE : extras;
        }
    }

    /**
     * Uses the owner's default factory if it has one, otherwise the fragment's. Both are this
     * fragment here.
     */
    private static final class FactoryProducer extends Lambda implements Function0 {
        private final Fragment fragment;
        private final Lazy ownerLazy;

        public FactoryProducer(Fragment fragment, Lazy ownerLazy) {
            super(0);
            this.fragment = fragment;
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerLazy.getValue());
            HasDefaultViewModelProviderFactory defaultsOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
            } else {
                defaultsOwner = null;
            }
            ViewModelProvider.Factory defaultViewModelProviderFactory;
            // The assignment inside the condition keeps a non-null owner factory; otherwise the
            // fragment's is used.
            if (defaultsOwner == null || (defaultViewModelProviderFactory = defaultsOwner.getDefaultViewModelProviderFactory()) == null) {
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
            }
            // Throws NullPointerException if neither source yields a factory.
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }
}
