/*
 * Shows timetable bookmarks and history in a ViewPager2 with a TabLayout, using the layout
 * transportation_fragment_timetable_bookmark_history. Navigation arguments are read lazily from
 * the fragment's bundle, and the binding is taken from the existing view by reflection.
 * onViewCreated installs UserDataPagerAdapter and attaches the tab titles through TabTitleBinder.
 * It then adds a TabPositionLayoutListener to the pager's view tree; the listener receives both
 * the pager and this fragment.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.bookmarkhistory;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavArgsLazy;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;
import com.sysazo.local.sysazo.R;

import app.databinding2.TabPagerLayoutBinding;
import app.lanrazo.historyedit.UserDataPagerAdapter;
import app.route.detail.TabTitleBinder;
import app.timetable.bookmarkhistory.BookmarkHistoryFragmentBase;
import app.timetable.bookmarkhistory.TabPositionLayoutListener;
import app.timetable.bookmarkhistory.TimetableBookmarkHistoryFragmentArgs;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Timetable bookmarks and history as two tabs. The tab given by the navigation arguments is
 * selected once the pager has been laid out.
 */
public final class TimetableBookmarkHistoryFragment extends BookmarkHistoryFragmentBase {
    public static final KProperty<Object>[] delegatedProperties;
    /**
     * Navigation arguments, read lazily. A missing arguments bundle throws IllegalStateException
     * naming the fragment.
     */
    public final NavArgsLazy viewModelDelegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(TimetableBookmarkHistoryFragmentArgs.class), new Function0<Bundle>() {
        @Override
        public final Bundle invoke() {
            // Because getArguments is read here, the bundle is needed only when the arguments are
            // first read, not when the fragment is built.
            Bundle arguments = TimetableBookmarkHistoryFragment.this.getArguments();
            if (arguments != null) {
                return arguments;
            }
            throw new IllegalStateException("Fragment " + TimetableBookmarkHistoryFragment.this + " has null arguments");
        }
    });
    public final ViewBindingProperty binding$delegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, TabPagerLayoutBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());

    static {
        // Element 0 describes the "binding" property; getBinding passes it to
        // binding$delegate.getValue.
        KProperty[] properties = new KProperty[1];
        properties[0] = new PropertyReference1Impl(TimetableBookmarkHistoryFragment.class, "binding", "getBinding()Lapp/databinding2/TabPagerLayoutBinding;", 0);
        delegatedProperties = properties;
    }

    public TimetableBookmarkHistoryFragment() {
        super(R.layout.transportation_fragment_timetable_bookmark_history);
    }

    public final TabPagerLayoutBinding getBinding() {
        return (TabPagerLayoutBinding) this.binding$delegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TabPagerLayoutBinding binding = getBinding();
        ViewPager2 viewPager = binding.viewPager;
        // Page order follows TimetableBookmarkHistoryTabType: bookmarks, then history.
        viewPager.setAdapter(new UserDataPagerAdapter(this, 1));
        // The adapter is set before attach, since TabLayoutMediator throws IllegalStateException
        // when the pager has no adapter.
        new TabLayoutMediator(binding.tabLayout, viewPager, new TabTitleBinder(this, 1)).attach();
        // Each onViewCreated adds this listener again, so a recreated view gets its own listener
        // on its new pager.
        viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new TabPositionLayoutListener(viewPager, this));
    }
}
