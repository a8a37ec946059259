/*
 * Builds the my page top screen: a RecyclerView with a Groupie adapter whose sections are filled
 * by observers of the view model's flows, all tied to the view lifecycle. onResume launches the
 * account status fetch and the user data fetch again in the view model scope. A dark mode choice
 * returned from the selection sheet arrives through the current back stack entry's saved state.
 * Static helpers build the my info card, section headers, the delete confirmation and feature
 * navigation, and navigation goes through sendWithOptions with NavigationActions.Companion as the
 * receiver.
 */
package com.sysazo.local.sysazo.mypage.ui.top;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.ui.DarkModeType;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.Section;

import java.util.List;

import app.combine.FlowExtKt;
import app.combine.FragmentDialogs;
import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;
import app.mypage.FetchAccountStatusAction;
import app.mypage.MemberTypeClickHandler;
import app.mypage.MightFetchUserDataAction;
import app.mypage.MyInfoSectionUiModel;
import app.mypage.MyPageCardItem;
import app.mypage.MyPageMenuClickHandler;
import app.mypage.MyPageMenuItem;
import app.mypage.MyPageTopCollector;
import app.mypage.MyPageTopFragmentBase;
import app.mypage.MyPageTopItemsBuilder;
import app.mypage.MyPageTopStatusHandler;
import app.mypage.NavigateToWebView;
import app.mypage.NavigationActions;
import app.mypage.TopEventObserverAction;
import app.mypage.binding.MyPageTopBinding;
import app.navigation.page.Page;
import app.navigation.page.ShownFeature;
import app.text.UiText;
import app.ui.list.ListDividerDecoration;
import app.ui.listitem.ListItemConfig;
import app.ui.listitem.SectionTitleItem;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;

/**
 * マイページトップ画面
 */
public final class MyPageTopFragment extends MyPageTopFragmentBase implements FragmentValueSender<NavigationActions.Companion> {
    /**
     * getBinding reads entry 0 of this array as the property passed to the binding delegate.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    public final Lazy viewModel$delegate;
    public final ViewBindingProperty bindingDelegate;

    static {
        // Property metadata for the "binding" view binding delegate, read at index 0.
        KProperty[] kPropertyArr = new KProperty[1];
        kPropertyArr[0] = Reflection.property1(new PropertyReference1Impl(MyPageTopFragment.class, "binding", "getBinding()Lapp/mypage/binding/MyPageTopBinding;", 0));
        $$delegatedProperties = kPropertyArr;
    }

    /**
     * The view model is scoped to this fragment and built by the Hilt factory of the base.
     */
    public MyPageTopFragment() {
        super(R.layout.my_page_fragment_top);
        // The view model is created lazily on first getViewModel and lives in this fragment's
        // ViewModelStore.
        this.viewModel$delegate = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MyPageTopViewModel.class), () -> getViewModelStore(), () -> getDefaultViewModelCreationExtras(), () -> getDefaultViewModelProviderFactory());
        // The binding is built from requireView, so calling getBinding before the view exists
        // throws IllegalStateException.
        this.bindingDelegate = FragmentViewBindings.viewBindingFragment(this, (Function1<MyPageTopFragment, MyPageTopBinding>) fragment -> new MyPageTopBinding(null, fragment.requireView()));
    }

    public final MyPageTopViewModel getViewModel() {
        return (MyPageTopViewModel) this.viewModel$delegate.getValue();
    }

    public final MyPageTopBinding getBinding() {
        return (MyPageTopBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        MyPageTopBinding binding = getBinding();
        // The view lifecycle owner keeps the binding's observers from outliving the view.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(getViewModel());

        // The user summary comes first; the list builder puts it in front of its sections.
        Section userSummarySection = new Section();
        // The same Section instances go to the list builder and to the handlers below, so a
        // handler's update changes the section the builder placed in the adapter.
        Section myInfoSection = new Section();
        GroupieAdapter adapter = new GroupieAdapter();
        RecyclerView recyclerView = binding.recyclerView;
        // The adapter is attached empty; the items builder fills it when the first value arrives.
        recyclerView.setAdapter(adapter);
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        recyclerView.addItemDecoration(new ListDividerDecoration(context));

        // The builder receives member, premium icon and dark mode type data together and rebuilds
        // the sections each time the combined flow emits.
        FlowExtKt.observeInViewLifecycle(getViewModel().getMemberAndShouldShowPremiumIconAndDarkModeType(), this, new MyPageTopItemsBuilder(this, myInfoSection, adapter, userSummarySection));
        // The status handler receives only userSummarySection and updates that section alone.
        FlowExtKt.observeInViewLifecycle(getViewModel().getUserSummaryUiModelFlow(), this, new MyPageTopStatusHandler(userSummarySection));
        // One-shot events from the view model are handled with this fragment as the navigation
        // sender.
        FlowExtKt.observeInViewLifecycle(getViewModel().getEventFlow(), this, new TopEventObserverAction(this));
        // The my info card follows the registrations fetched on each resume.
        FlowExtKt.observeInViewLifecycle(FlowKt.filterNotNull(getViewModel().getNewsState()), this, new MemberTypeClickHandler(myInfoSection, this));

        // The dark mode sheet returns its choice through this entry's savedStateHandle, under the
        // key derived from the result class.
        NavBackStackEntry backStackEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        // If there is no current entry, no dark mode result is observed.
        if (backStackEntry != null) {
            SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
            // The key is derived from the DarkModeType class, which matches the class the sheet
            // sends under.
            String darkModeTypeKey = FragmentKeyedSender.Companion.nameOf(Reflection.getOrCreateKotlinClass(DarkModeType.class));
            // filterNotNull skips the empty state; the collector receives the handle and the key
            // together with the value.
            FlowExtKt.observeInViewLifecycle(FlowKt.filterNotNull(FlowLiveDataConversions.asFlow(savedStateHandle.getLiveData(darkModeTypeKey))), this, new MyPageTopCollector(savedStateHandle, darkModeTypeKey, this));
        }
    }

    /**
     * Each time the page shows, the account status (user summary) and the user's registrations (my
     * info card) are fetched again.
     */
    @Override
    public final void onResume() {
        super.onResume();
        MyPageTopViewModel viewModel = getViewModel();
        // Both fetches run in the view model scope, not the view lifecycle. They are started side
        // by side and keep running after a pause until the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FetchAccountStatusAction(viewModel).run(continuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new MightFetchUserDataAction(viewModel).run(continuation));
    }

    /**
     * マイ情報: the home, office/school and commuter pass entries with their registration state.
     */
    public final MyPageCardItem buildQuickLinks(MyInfoSectionUiModel uiModel) {
        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        // The order of the card entries is fixed: home, then office/school, then commuter pass.
        // The commuter pass entry takes its state from isRegisteredGaldeBex.
        List<MyPageCardItem.TypeWithRegistered> list = CollectionsKt.listOf(
                new MyPageCardItem.TypeWithRegistered(MyPageMenuItem.MY_HOME, uiModel.isRegisteredMyHome),
                new MyPageCardItem.TypeWithRegistered(MyPageMenuItem.OFFICE_SCHOOL, uiModel.isRegisteredOfficeSchool),
                new MyPageCardItem.TypeWithRegistered(MyPageMenuItem.COMMUTER_PASS, uiModel.isRegisteredGaldeBex));
        // The click handler gets the member type, so a tap can depend on it.
        return new MyPageCardItem(new MyPageCardItem.MyPageCardContent.RegisterStatus(list), uiModel.memberType, uiModel.shouldShowPremiumIcon, new MyPageMenuClickHandler(this, uiModel.memberType));
    }

    /**
     * Section title with every other list item setting at its default.
     */
    public static SectionTitleItem createSectionHeader(MyPageTopFragment fragment, int titleRes) {
        // Only the title is given; the fragment parameter is not used.
        return new SectionTitleItem(new ListItemConfig(new UiText.Resource(titleRes), null, 0, null, null, null, null, null, 510));
    }

    /**
     * Asks before deleting; onDelete runs only on the delete button.
     */
    public static void showDeleteConfirm(MyPageTopFragment fragment, int messageRes, Function0<Unit> onDelete) {
        FragmentDialogs.showSysazoDialog$default(fragment, null, new UiText.Resource(messageRes), new UiText.Resource(R.string.delete), onDelete, new UiText.Resource(R.string.cancel), null, null, null, null, 2017);
    }

    /**
     * Opens the screen when the member may use the feature, otherwise its induction page.
     */
    public static void openWebOrScreen(MyPageTopFragment fragment, Function1 showMemberFunctionOrInduction, boolean isAvailable, ShownFeature shownFeature) {
        // When isAvailable is true, the caller's navigation function is sent as it is. Otherwise
        // an induction page for shownFeature opens, tagged with "myPageTop" as its source.
        if (isAvailable) {
            fragment.sendWithOptions(fragment, null, showMemberFunctionOrInduction);
        } else {
            fragment.sendWithOptions(fragment, null, new NavigateToWebView(new WebViewInputArg.PageInputArg(new Page.Induction(shownFeature, "myPageTop"), null, null, null, false, false, 254)));
        }
    }

    @Override
    public final NavigationActions.Companion getDirections() {
        // Navigation lambdas passed to sendWithOptions are invoked with this companion as their
        // receiver.
        return NavigationActions.Companion;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }
}
