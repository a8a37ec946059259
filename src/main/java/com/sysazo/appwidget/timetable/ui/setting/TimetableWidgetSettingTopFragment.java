/*
 * Shows the start screen for choosing a timetable for the widget: a search bar, then a bookmark
 * section and a history section in one RecyclerView. Both sections are created in the constructor
 * with a loading placeholder and live as long as the fragment. The view model's distinctItems and
 * filteredItems flows are passed, together with this fragment, to BookmarkUiModelHandler and
 * HistoryListUpdater. Each new view gets a fresh GroupAdapter that holds those same sections, and
 * onDestroyView clears it. As a FragmentValueSender, the fragment exposes the
 * TimetableNavDirections companion so NodeSearchNavigator can navigate from the search bar.
 */
package com.sysazo.appwidget.timetable.ui.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;
import com.xwray.groupie.Item;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import app.combine.FlowExtKt;
import app.combine.ScrollStateListener;

import app.common.AppUtils;

import kotlin.collections.builders.ListBuilder;

import com.sysazo.appwidget.databinding.AppWidgetFragmentTimetableSettingTopBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Objects;

import app.ui.list.ListDividerDecoration;
import app.ui.list.LoadingItem;
import app.ui.list.MarginListItem;
import app.ui.list.SearchWindowItem;

import app.ui.listitem.ListItemConfig;
import app.ui.listitem.SearchInputHandler;
import app.ui.listitem.StatusViewModel;

import androidx.navigation.NavOptions;

import kotlin.reflect.KProperty;

import app.fragment.result.FragmentValueSender;

import kotlin.jvm.internal.PropertyReference1Impl;

import congestion.ui.ListSectionTitleItem;


import app.text.UiText;

import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;

import app.timetable.nav.BookmarkUiModelHandler;
import app.timetable.nav.HistoryListUpdater;
import app.timetable.nav.RecyclerViewScrollReset;
import app.timetable.nav.TimetableNavDirections;
import app.timetable.nav.TimetableWidgetSettingTopFragmentBase;
import kotlin.jvm.internal.Intrinsics;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class TimetableWidgetSettingTopFragment extends TimetableWidgetSettingTopFragmentBase implements FragmentValueSender {
   /**
    * Holds the binding KProperty at index 0; it is filled in the static initializer and passed on
    * every binding read.
    */
   public static final KProperty<Object>[] delegatedProperties;
   /**
    * Returned by getDirections; NodeSearchNavigation casts its receiver to this companion type.
    */
   public final TimetableNavDirections.Companion navigator = TimetableNavDirections.Companion;
   /**
    * Binds to the view inflated from the layout given to the constructor, so binding reads are
    * only valid while that view exists.
    */
   public final ViewBindingProperty binding$delegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, AppWidgetFragmentTimetableSettingTopBinding.class, CreateMethod.BIND, by.kirich1409.viewbindingdelegate.internal.UtilsKt.emptyVbCallback());
   public final ViewModelLazy viewModel$delegate;
   /**
    * Kept across view recreation, so any content already set in it survives a rebuilt view.
    */
   public final Section bookmarkSection;
   public final Section historySection;
   /**
    * Created once, on first read, because unsynchronizedLazy caches the search bar handler.
    */
   public final Lazy searchHeader$delegate;

   public TimetableWidgetSettingTopFragment() {
      super(com.sysazo.local.sysazo.R.layout.app_widget_fragment_timetable_setting_top);
      TimetableWidgetSettingTopFragment$fragmentOwner ownerProducer = new TimetableWidgetSettingTopFragment$fragmentOwner(this);
      // The owner resolves to this fragment, without locking, and is cached for the store, extras
      // and factory producers.
      Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TimetableWidgetSettingTopFragment$storeOwner(ownerProducer));
      // Scoped to this fragment's own store, using the fragment's default factory unless the owner
      // supplies another one.
      this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
         this,
         Reflection.getOrCreateKotlinClass(TimetableWidgetSettingTopViewModel.class),
         new TimetableWidgetSettingTopFragment$ownerViewModelStore(owner),
         new TimetableWidgetSettingTopFragment$ownerCreationExtras(owner),
         new TimetableWidgetSettingTopFragment$ownerViewModelFactory(this, owner)
      );
      // Starts with a Loading status so the section shows a placeholder before the first emission.
      this.bookmarkSection = new Section(
         this.createHeader(com.sysazo.local.sysazo.R.string.app_widget_timetable_setting_top_bookmark),
         this.buildItems(new StatusViewModel.Status.Loading(null, 1, null))
      );
      // Starts in the same loading state as the bookmark section until history items arrive.
      this.historySection = new Section(
         this.createHeader(com.sysazo.local.sysazo.R.string.app_widget_timetable_setting_top_history),
         this.buildItems(new StatusViewModel.Status.Loading(null, 1, null))
      );
      // Search bar that opens the node search when tapped
      final class SearchHeaderFactory extends Lambda implements Function0 {
         @Override
         public final Object invoke() {
            // The search bar runs in click mode with NodeSearchNavigator as its listener. Its hint
            // comes from the node search hint string resource.
            return new SearchInputHandler(
               new SearchInputHandler.SearchBarMode.Click(new NodeSearchNavigator(TimetableWidgetSettingTopFragment.this)),
               new UiText.Resource(com.sysazo.local.sysazo.R.string.timetable_node_search_hint),
               false,
               0,
               null,
               28
            );
         }

         public SearchHeaderFactory() {
            super(0);
         }
      }
      this.searchHeader$delegate = AppUtils.unsynchronizedLazy(new SearchHeaderFactory());
   }

   /**
    * Wraps one status in a loading item between two margins. For example, a Loading status gives
    * three items: margin, loading, margin.
    */
   public final List<Item> buildItems(StatusViewModel.Status status) {
      ListBuilder items = new ListBuilder<>();
      items.add(new MarginListItem());
      items.add(new LoadingItem(new StatusViewModel(status)));
      items.add(new MarginListItem());
      // Turns the builder into the finished list; nothing is added after this.
      return CollectionsKt.build(items);
   }

   /**
    * Builds a section title item from a string resource id, drawn with the BACKGROUND type.
    */
   public final ListSectionTitleItem createHeader(int titleRes) {
      return new ListSectionTitleItem(
         new ListItemConfig(
            new UiText.Resource(titleRes),
            null,
            0,
            ListItemConfig.BackgroundType.BACKGROUND,
            null,
            null,
            null,
            null,
            502
         )
      );
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, bundle);
      // Bookmark items are delivered only while the view lifecycle is active, to a handler that is
      // given this fragment.
      FlowExtKt.observeInViewLifecycle(
         ((TimetableWidgetSettingTopViewModel) this.viewModel$delegate.getValue()).distinctItems, this, new BookmarkUiModelHandler(this)
      );
      // History items are delivered the same way, to a handler that is given this fragment.
      FlowExtKt.observeInViewLifecycle(
         ((TimetableWidgetSettingTopViewModel) this.viewModel$delegate.getValue()).filteredItems, this, new HistoryListUpdater(this)
      );
      // Read through the binding, so this requires the view from onViewCreated to be live.
      RecyclerView recyclerView = ((AppWidgetFragmentTimetableSettingTopBinding) this.binding$delegate.getValue(this, delegatedProperties[0])).recyclerView;
      Context context = recyclerView.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "context");
      recyclerView.addItemDecoration(new ListDividerDecoration(context));
      RecyclerViewScrollReset scrollReset = new RecyclerViewScrollReset(recyclerView);
      // Scroll state changes are routed to a RecyclerViewScrollReset bound to this list.
      recyclerView.addOnScrollListener(new ScrollStateListener(scrollReset));
      // A new adapter for each view. The sections are reused, so onDestroyView must detach them
      // before they are added again.
      GroupAdapter<GroupieViewHolder> adapter = new GroupAdapter<>();
      // Search bar first, then bookmarks, then history; the adapter shows them in the order they
      // are added.
      adapter.add(new SearchWindowItem((SearchInputHandler) this.searchHeader$delegate.getValue()));
      adapter.add(this.bookmarkSection);
      adapter.add(this.historySection);
      recyclerView.setAdapter(adapter);
   }

   /**
    * Detaches the long-lived sections from the adapter of the view being destroyed.
    */
   @Override
   public final void onDestroyView() {
      // A missing adapter fails the instanceof test, so nothing is cleared in that case.
      RecyclerView.Adapter<?> current = ((AppWidgetFragmentTimetableSettingTopBinding) this.binding$delegate.getValue(this, delegatedProperties[0])).recyclerView.getAdapter();
      if (current instanceof GroupAdapter) {
         ((GroupAdapter<?>) current).clear();
      }
      // The base handling runs only after the adapter has been read and cleared through the
      // still-valid binding.
      super.onDestroyView();
   }

   @Override
   public final void sendToRequestCode(Fragment fragment, int id, boolean flag, Function1 callback) {
      // Delegates to the shared helper without adding any logic of its own.
      FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, id, flag, callback);
   }

   @Override
   public final void sendWithOptions(Fragment fragment, NavOptions target, Function1 callback) {
      // Delegates to the helper's sendIfAllowed, passing the NavOptions and the callback
      // unchanged.
      FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, target, callback);
   }

   @Override
   public final Object getDirections() {
      // The directions object that callbacks such as NodeSearchNavigation receive when navigating.
      return this.navigator;
   }

   @Override
   public final List<Integer> getAllowedIds() {
      // Returns null instead of a list of ids; what null means is decided by the
      // FragmentValueSender helper.
      return null;
   }

   static {
      // One slot, because binding is the only delegated property that needs a KProperty.
      KProperty[] properties = new KProperty[1];
      PropertyReference1Impl reference = new PropertyReference1Impl(
         TimetableWidgetSettingTopFragment.class,
         "binding",
         "getBinding()Lcom/sysazo/appwidget/databinding/AppWidgetFragmentTimetableSettingTopBinding;",
         0
      );
      // Registers the reference with Kotlin reflection before it is stored at index 0.
      Reflection.property1(reference);
      properties[0] = reference;
      delegatedProperties = properties;
   }
}
