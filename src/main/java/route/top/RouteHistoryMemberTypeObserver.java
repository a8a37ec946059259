/*
 * Builds one of two views on the route history screen from each membership plan it receives, and a
 * null plan does nothing. For a free plan, a child fragment transaction swaps a web view page into
 * the induction container. For any other plan, the list gets a Groupie adapter, a divider and a
 * scroll listener that runs RefreshLambda. The view model's history flow is also collected, with
 * RouteHistoryListMapper filling that adapter, and a first load is scheduled for when the fragment
 * is ready.
 */
package route.top;

import android.content.Context;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import app.combine.FlowExtKt;
import app.combine.ScrollStateListener;
import app.databinding.RouteHistoryBinding;
import app.navigation.page.Page;
import app.navigation.page.ShownFeature;
import app.result.MembershipPlan;
import app.ui.list.ListDividerDecoration;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.ext.LifecycleExtKt;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import com.sysazo.local.sysazo.uicommon.system.web.WebViewFragment;
import com.xwray.groupie.GroupieAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observes the member state on the route history screen (the screen's case of the merged observer
 * androidx.lifecycle.CaseDispatchingObserver, case 15). A free plan gets the history induction page, any other plan the
 * history list.
 */
public final class RouteHistoryMemberTypeObserver implements Observer<MembershipPlan> {
    /**
     * The screen whose child fragment manager, view binding and view model this observer uses.
     */
    public final RouteHistoryFragment fragment;

    public RouteHistoryMemberTypeObserver(RouteHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(MembershipPlan membershipPlan) {
        RouteHistoryFragment routeHistoryFragment = this.fragment;
        if (membershipPlan != null) {
            if (membershipPlan.isFree()) {
                FragmentManager childFragmentManager = routeHistoryFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
                WebViewFragment.Companion factory = WebViewFragment.Companion;
                // The induction page is built for ROUTE_HISTORY as its shown feature, with no
                // further argument.
                Page.Induction induction = new Page.Induction(ShownFeature.ROUTE_HISTORY, null);
                WebViewInputArg.PageInputArg pageInputArg = new WebViewInputArg.PageInputArg(induction, null, null, null, false, false, 254);
                transaction.replace(R.id.route_history_induction_container, factory.createWithArg(pageInputArg));
                // The transaction is committed rather than executed at once, so the web view
                // fragment is added once the fragment manager runs it.
                transaction.commit();
            }
            else {
                final GroupieAdapter adapter = new GroupieAdapter();
                // The binding is read through the fragment's property delegate, using the first
                // entry of its binding properties.
                RecyclerView list = ((RouteHistoryBinding) routeHistoryFragment.bindingDelegate.getValue(routeHistoryFragment, RouteHistoryFragment.bindingProperties[0])).list;
                Context context = list.getContext();
                list.addItemDecoration(new ListDividerDecoration(context));
                // This same adapter instance goes to RouteHistoryListMapper below, so the rows the
                // mapper publishes appear in this list.
                list.setAdapter(adapter);
                RefreshLambda refreshLambda = new RefreshLambda(routeHistoryFragment);
                // RefreshLambda gets the list's scroll events only through this
                // ScrollStateListener wrapper.
                list.addOnScrollListener(new ScrollStateListener(refreshLambda));
                FlowExtKt.observeInViewLifecycle(routeHistoryFragment.getViewModel().getHistoryFlow(), routeHistoryFragment, new RouteHistoryListMapper(adapter, routeHistoryFragment));
                // The first load waits for the fragment to be started, separately from the
                // view-lifecycle list observer.
                LifecycleExtKt.runWhenReady(routeHistoryFragment, new ValdeVanRefreshAction(routeHistoryFragment));
            }
        }
    }
}
