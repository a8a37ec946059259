package app.sydatra.visiting;

import com.sysazo.local.sysazo.poi.ui.sydatra.visiting.SydaTraVisitingListEditFragment;

import java.util.Objects;

import app.combine.FragmentDialogs;
import app.text.UiText;
import strings.StringResolver;

public final class ListEditEventLambda extends t20.k_2 implements s20.l_2 {
    public final SydaTraVisitingListEditFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        VisitingListEditViewModel.Event event = (VisitingListEditViewModel.Event) obj;
        d30.d0_2.S(event, "it");
        SydaTraVisitingListEditFragment sydaTraVisitingListEditFragment = this.fragment;
        z20.j_2<Object>[] kPropertyArr = SydaTraVisitingListEditFragment.delegatedProperties;
        Objects.requireNonNull(sydaTraVisitingListEditFragment);
        // ShowVisitingEdit navigates to the edit screen. EditNavigationLambda casts the event back
        // to this type.
        if (event instanceof VisitingListEditViewModel.Event.ShowVisitingEdit) {
            sydaTraVisitingListEditFragment.sendWithOptions(sydaTraVisitingListEditFragment, null, new EditNavigationLambda(event));
        } else if (d30.d0_2.z(event, VisitingListEditViewModel.Event.Empty.INSTANCE)) {
            FragmentDialogs.showCommonDialog(sydaTraVisitingListEditFragment, null,
                    StringResolver.fromResource(UiText.Companion,
                    com.sysazo.local.sysazo.R.string.poi_my_visit_visiting_list_edit_delete_confirm_dialog_title),
                    null,
                    new UiText.Resource(com.sysazo.local.sysazo.R.string.poi_my_visit_visiting_list_edit_delete_confirm_dialog_message),
                    new UiText.Resource(com.sysazo.local.sysazo.R.string.ok), new DeleteConfirmLambda(sydaTraVisitingListEditFragment),
                    new UiText.Resource(com.sysazo.local.sysazo.R.string.cancel), null, null, null, null, 32645);
        }
        return h20.s_2.a;
    }

    public ListEditEventLambda(SydaTraVisitingListEditFragment sydaTraVisitingListEditFragment) {
        super(1);
        this.fragment = sydaTraVisitingListEditFragment;
    }
}
