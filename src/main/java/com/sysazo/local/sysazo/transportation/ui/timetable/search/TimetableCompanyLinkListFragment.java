/*
 * Shows the transportation links of one company in a prefecture, both taken from the navigation
 * arguments. The base class receives them through getInputArg, which sets TrainFilterMode.NONE.
 * Once the view exists, the action-bar subtitle is set to the company name. A selected link is
 * sent through FragmentValueSendHelper as a ToTimetableNodeList direction carrying that link.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.search;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;

import com.sysazo.local.sysazo.domainmodel.transportation.TransportationLink;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.common.CompanyLinkListInputArg;

import app.combine.FragmentDialogs;
import history.TrainFilterMode;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import androidx.navigation.NavOptions;

import app.fragment.result.FragmentValueSender;

import app.timetable.search.TimetableCompanyLinkListFragmentBase;
import app.timetable.search.TimetableCompanyLinkListFragmentArgs;
import app.timetable.search.TimetableNodeListDirections;

/**
 * getViewModel returns the parsed navigation arguments, not a view model.
 */
public final class TimetableCompanyLinkListFragment extends TimetableCompanyLinkListFragmentBase implements FragmentValueSender {
    /**
     * Parsed from the Bundle on first use; without arguments this throws IllegalStateException
     * with the fragment in the message.
     */
    public final NavArgsLazy viewModel3 = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(TimetableCompanyLinkListFragmentArgs.class), new Function0<Bundle>() {
        @Override
        public final Bundle invoke() {
            Bundle arguments = TimetableCompanyLinkListFragment.this.getArguments();
            if (arguments != null) {
                return arguments;
            }
            StringBuilder message = new StringBuilder("Fragment ");
            message.append(TimetableCompanyLinkListFragment.this);
            message.append(" has null arguments");
            throw new IllegalStateException(message.toString());
        }
    });
    /**
     * Returned by getDirections and passed to the lambda in onLinkSelected.
     */
    public final TimetableNodeListDirections.Companion navigationCompanion = TimetableNodeListDirections.Companion;

    public final TimetableCompanyLinkListFragmentArgs getViewModel() {
        return (TimetableCompanyLinkListFragmentArgs) this.viewModel3.getValue();
    }

    @Override
    public final CompanyLinkListInputArg getInputArg() {
        TimetableCompanyLinkListFragmentArgs viewModel = getViewModel();
        // TrainFilterMode.NONE puts no train filter on the list, unlike the company list, which
        // asks for ONLY_TRAIN.
        return new CompanyLinkListInputArg(viewModel.prefecture, viewModel.company, TrainFilterMode.NONE);
    }

    @Override
    public final void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // The company name is read from the arguments, so this throws if the fragment has none.
        FragmentDialogs.setActionBarSubtitle(this, getViewModel().company.getName());
    }

    @Override // app.fragment.result.FragmentValueSender
    public final void sendToRequestCode(Fragment targetFragment, int requestCode, boolean onSuccessOnly, Function1 block) {
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, targetFragment, requestCode, onSuccessOnly, block);
    }

    @Override // app.fragment.result.FragmentValueSender
    public final void sendWithOptions(Fragment targetFragment, NavOptions currentState, Function1 block) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, targetFragment, currentState, block);
    }

    @Override // app.fragment.result.FragmentValueSender
    public final Object getDirections() {
        return this.navigationCompanion;
    }

    @Override // app.fragment.result.FragmentValueSender
    public final List<Integer> getAllowedIds() {
        return null;
    }

    /**
     * Called by the base class for a chosen link; the direction is built only when the helper
     * invokes the lambda.
     */
    @Override
    public final void onLinkSelected(final TransportationLink link) {
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this, this, null, new Function1<TimetableNodeListDirections.Companion, TimetableNodeListDirections.ToTimetableNodeList>() {
            @Override
            public final TimetableNodeListDirections.ToTimetableNodeList invoke(TimetableNodeListDirections.Companion navigate) {
                // The companion argument is not used; only the captured link goes into the
                // direction.
                return new TimetableNodeListDirections.ToTimetableNodeList(link);
            }
        }, 1, null);
    }
}
