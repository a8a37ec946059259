/*
 * Handles the customer list entry. Pro map members are sent straight to the list; others get a
 * dialog whose detail button runs OpenHouseMapAction. In both cases an analytics event is then
 * logged that records whether the member was pro map.
 */
package app.mypage;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.mypage.ui.top.MyPageTopFragment;
import com.sysazo.local.sysazo.mypage.ui.top.MyPageTopViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import app.text.DrawableValue;
import app.text.UiText;
import app.result.MembershipPlan;
import app.combine.FragmentDialogs;

public final class SydaTraCustomerListAction extends Lambda<Unit> implements Function0<Unit> {
    public final MyPageTopFragment fragment;
    /**
     * Read when invoke runs, both to choose the branch and to fill the analytics event.
     */
    public final MembershipPlan membership;

    public SydaTraCustomerListAction(MembershipPlan membershipPlan, MyPageTopFragment myPageTopFragment) {
        super(0);
        this.membership = membershipPlan;
        this.fragment = myPageTopFragment;
    }

    @Override
    public final Unit invoke() {
        // Pro map members open the list; everyone else gets the induction dialog.
        if (this.membership.isProMap()) {
            this.fragment.sendWithOptions(this.fragment, null, NavigateToSydaTraCustomerList.INSTANCE);
        } else {
            // The dialog gets an image, title, message, a detail button bound to
            // OpenHouseMapAction and a cancel label with no callback of its own.
            FragmentDialogs.showCommonDialog$default(this.fragment, DrawableValue.Companion.create(R.drawable.my_page_my_visit_induction, null), new UiText.Resource(R.string.my_page_my_visit_induction_dialog_title), null, new UiText.Resource(R.string.my_page_my_visit_induction_dialog_message), new UiText.Resource(R.string.detail), new OpenHouseMapAction(this.fragment), new UiText.Resource(R.string.cancel), null, null, null, null, 32644);
        }
        MyPageTopFragment myPageTopFragment = this.fragment;
        KProperty<Object>[] properties = MyPageTopFragment.$$delegatedProperties;
        MyPageTopViewModel viewModel = myPageTopFragment.getViewModel();
        // Logging follows either branch, and the event carries isProMap, so taps that opened the
        // list and taps that showed the dialog can be told apart.
        viewModel.getPointUseCase().logFirebaseEvent(new FirebaseEvent.Event.MyPageTopTapSydaTraCustomerList(this.membership.isProMap()));
        return Unit.INSTANCE;
    }
}
