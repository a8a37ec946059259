/*
 * Runs the road search top screen: a search field, a section for the typed word and a history
 * section. The view model is created lazily by an assisted factory from the searchTopType
 * navigation argument, and the layout is bound through DataBindingUtil. onViewCreated builds one
 * Groupie adapter with the word section ahead of the history section and hides the keyboard when
 * the list is dragged. In the view lifecycle it collects the field text and the view model's
 * events, and it rebuilds the history section on each historyList change. It implements both
 * FragmentValueSender and FragmentKeyedSender, with directions from
 * RoadSearchNavigationDirections.
 */
package com.sysazo.local.sysazo.transportation.ui.trafficinfo.search;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;
import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.Section;

import java.util.ArrayList;
import java.util.List;

import app.combine.FlowExtKt;
import app.combine.ScrollStateListener;
import app.databinding2.TrafficInfoRoadSearchBinding;
import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;
import app.text.ColorValue;
import app.text.DimensionValue;
import app.text.UiText;
import app.ui.listitem.CenterIconTextButtonItem;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import status.model.CenterIconTextRectangleButtonUiModel;
import trafficinfo.search.DeleteHistoryDialogAction;
import trafficinfo.search.HideKeyboardAction;
import trafficinfo.search.RoadSearchNavigationDirections;
import trafficinfo.search.RoadSearchTopClickHandler;
import trafficinfo.search.RoadSearchTopFragmentArgs;
import trafficinfo.search.RoadSearchTopFragmentBase;
import trafficinfo.search.RoadSearchTopViewModel;
import trafficinfo.search.SearchWordClickAction;
import trafficinfo.search.SearchWordItem;
import trafficinfo.search.SearchWordListAction;

/**
 * Road search top screen: a search box, the word typed so far as a one-row suggestion, and the
 * search history with a delete-all button. A search either opens the result screen or, when this
 * screen was opened to search again, sends the word back.
 */
public final class TrafficInformationRoadSearchTopFragment extends RoadSearchTopFragmentBase implements FragmentValueSender, FragmentKeyedSender {

    /**
     * Set by the fragment component on attach, before the view model is first read.
     */
    public RoadSearchTopViewModel.RoadSearchTopViewModelAssistedFactory viewModelFactory;

    /**
     * Holds the binding property reference; index 0 must stay in step with getBinding().
     */
    public static final KProperty<Object>[] properties = new KProperty[]{new PropertyReference1Impl(TrafficInformationRoadSearchTopFragment.class, "binding", "getBinding()Lapp/databinding2/TrafficInfoRoadSearchBinding;", 0)};

    /**
     * The arguments are parsed on first use. A fragment without arguments throws
     * IllegalStateException here instead of failing later on a null searchTopType.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(RoadSearchTopFragmentArgs.class), new Function0<Bundle>() {
        @Override
        public final Bundle invoke() {
            Bundle arguments = TrafficInformationRoadSearchTopFragment.this.getArguments();
            if (arguments != null) {
                return arguments;
            }
            throw new IllegalStateException("Fragment " + TrafficInformationRoadSearchTopFragment.this + " has null arguments");
        }
    });

    /**
     * Held in a field, so getDirections returns this one companion on every call.
     */
    public final RoadSearchNavigationDirections.Companion navigationCompanion = RoadSearchNavigationDirections.Companion;

    /**
     * Typed as a plain kotlin.Lazy. getViewModel casts its value to RoadSearchTopViewModel.
     */
    public final Lazy viewModel;

    public final ViewBindingProperty binding;

    public TrafficInformationRoadSearchTopFragment() {
        super(R.layout.transportation_fragment_traffic_information_road_search_top);
        // The view model is scoped to this fragment and built from the search type argument.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RoadSearchTopViewModel.class), new Function0() {
            @Override
            public final Object invoke() {
                return TrafficInformationRoadSearchTopFragment.this.getViewModelStore();
            }
        }, new Function0<CreationExtras>() {
            @Override
            public final CreationExtras invoke() {
                return TrafficInformationRoadSearchTopFragment.this.getDefaultViewModelCreationExtras();
            }
        }, new Function0<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                TrafficInformationRoadSearchTopFragment fragment = TrafficInformationRoadSearchTopFragment.this;
                // Null until assigned from outside, which is why it is read only here, at first
                // creation.
                RoadSearchTopViewModel.RoadSearchTopViewModelAssistedFactory factory = fragment.viewModelFactory;
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    factory = null;
                }
                // searchTopType is read once, when the view model is first created. Views
                // recreated later reuse that instance and ignore any change in the arguments.
                return RoadSearchTopViewModel.Companion.create(factory, ((RoadSearchTopFragmentArgs) fragment.navArgs.getValue()).searchTopType);
            }
        });
        // The layout is a data-binding layout, so the binding is made by DataBindingUtil.
        this.binding = FragmentViewBindings.viewBindingFragment(this, new Function1<Fragment, TrafficInfoRoadSearchBinding>() {
            @Override
            public final TrafficInfoRoadSearchBinding invoke(Fragment fragment) {
                // requireView throws before the view exists, so getBinding is used only from
                // onViewCreated onward.
                return (TrafficInfoRoadSearchBinding) DataBindingUtil.bind(fragment.requireView());
            }
        });
    }

    public final TrafficInfoRoadSearchBinding getBinding() {
        // Resolves the binding through the delegate with the reference at index 0.
        return (TrafficInfoRoadSearchBinding) this.binding.getValue(this, properties[0]);
    }

    @Override
    public final Object getDirections() {
        // The result-screen directions builder receives this companion.
        return this.navigationCompanion;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    public final RoadSearchTopViewModel getViewModel() {
        // The first call runs the factory lambda, so viewModelFactory and the arguments must be
        // ready by then.
        return (RoadSearchTopViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        TrafficInfoRoadSearchBinding binding = getBinding();
        // Uses the view lifecycle owner, so bound LiveData stops with the view rather than the
        // fragment.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(getViewModel());
        // The typed word comes first, the history below it.
        GroupieAdapter adapter = new GroupieAdapter();
        // Both sections stay attached to the adapter and are updated in place. The adapter itself
        // is never swapped.
        Section wordSection = new Section();
        // Final because the history lambda below captures it.
        final Section historySection = new Section();
        adapter.add(wordSection);
        adapter.add(historySection);
        RecyclerView recyclerView = binding.topRecycler;
        // A new adapter and new sections are made for each created view, so nothing from an old
        // view is reused.
        recyclerView.setAdapter(adapter);
        // Dragging the list hides the keyboard.
        recyclerView.addOnScrollListener(new ScrollStateListener(new HideKeyboardAction(this)));
        // Each text emission goes to SearchWordListAction along with the word section it can fill.
        // The history section is not touched by this path.
        FlowExtKt.observeInViewLifecycle(getViewModel().searchWordField.text, this, new SearchWordListAction(wordSection, this));
        // Events from the view model are collected while the view lives and handled against this
        // fragment.
        FlowExtKt.observeInViewLifecycle(getViewModel().events, this, new RoadSearchTopClickHandler(this));
        // LiveData hands its latest history to this observer again whenever a new view is created.
        getViewModel().historyList.observe(getViewLifecycleOwner(), words -> {
            List items = new ArrayList();
            // One row per word, in list order, and each row's click action captures its own word.
            // Example: history [a, b] gives rows a and b followed by the delete-all button, three
            // items in all.
            for (Object word : (List) words) {
                items.add(new SearchWordItem((String) word, new SearchWordClickAction(this, (String) word)));
            }
            // The delete-all button follows the last history row, and only when there is history.
            if (!items.isEmpty()) {
                items.add(new CenterIconTextButtonItem(new CenterIconTextRectangleButtonUiModel(new UiText.Resource(R.string.history_list_delete_all_history), new ColorValue.AttributeColor(R.attr.colorOnBackgroundSecond), null, null, null, R.attr.textAppearanceSubtitle1, new DimensionValue.ResourceDimension(R.dimen.margin_normal), new DimensionValue.ResourceDimension(R.dimen.margin_small), new DimensionValue.ResourceDimension(R.dimen.margin_normal), 28), new DeleteHistoryDialogAction(this)));
            }
            // Replaces the whole section content. An empty history gives an empty list, so the
            // section is cleared and no button is shown.
            historySection.update(items);
        });
    }
}
