/*
 * Shows the transportation companies of one prefecture taken from the navigation arguments. The
 * base class receives the prefecture through getInputArg with TrainFilterMode.ONLY_TRAIN. Once the
 * view exists, the action-bar subtitle is set to the prefecture name. Choosing a company sends a
 * ToTimetableLinkList direction through FragmentValueSendHelper. That direction pairs the
 * prefecture from the arguments with the chosen company, which is the same pair
 * TimetableCompanyLinkListFragment later reads from its arguments.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.search;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;

import com.sysazo.local.sysazo.domainmodel.poi.BasePoi;
import com.sysazo.local.sysazo.domainmodel.transportation.TransportationCompany;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.common.CompanyListInputArg;

import app.combine.FragmentDialogs;

import history.TrainFilterMode;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.navigation.NavOptions;

import app.fragment.result.FragmentValueSender;

import app.timetable.search.TimetableCompanyListFragmentBase;
import app.timetable.search.TimetableCompanyListFragmentArgs;
import app.timetable.search.TimetableLinkListDirections;

public final class TimetableCompanyListFragment extends TimetableCompanyListFragmentBase implements FragmentValueSender {
    public static final int defaultIndex;
    /**
     * Parsed lazily from the Bundle; a fragment without arguments fails with IllegalStateException
     * on first access.
     */
    public final NavArgsLazy viewModel4 = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(TimetableCompanyListFragmentArgs.class), new Function0<Bundle>() {
        @Override
        public final Bundle invoke() {
            Bundle arguments = TimetableCompanyListFragment.this.getArguments();
            if (arguments != null) {
                return arguments;
            }
            StringBuilder message = new StringBuilder("Fragment ");
            message.append(TimetableCompanyListFragment.this);
            message.append(" has null arguments");
            throw new IllegalStateException(message.toString());
        }
    });
    /**
     * Returned by getDirections and passed to CompanyNavigation.invoke.
     */
    public final TimetableLinkListDirections.Companion navigationCompanion = TimetableLinkListDirections.Companion;

    static {
        defaultIndex = 0;
    }

    /**
     * Returns the parsed arguments, not a view model.
     */
    public final TimetableCompanyListFragmentArgs getViewModel() {
        return (TimetableCompanyListFragmentArgs) this.viewModel4.getValue();
    }

    @Override
    public final CompanyListInputArg getInputArg() {
        TimetableCompanyListFragmentArgs viewModel = getViewModel();
        // ONLY_TRAIN is passed as the filter mode, so the base class gets a train-only setting
        // rather than the NONE used for the link list.
        return new CompanyListInputArg(viewModel.prefecture, TrainFilterMode.ONLY_TRAIN);
    }

    @Override
    public final void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Subtitle is the prefecture name from the arguments.
        FragmentDialogs.setActionBarSubtitle(this, getViewModel().prefecture.getName());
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
     * Called by the base class for the chosen company; it only queues the navigation and builds
     * nothing until the helper runs the lambda.
     */
    @Override
    public final void onCompanySelected(final TransportationCompany company) {
        // super(1) declares arity one, matching the single companion parameter of Function1.
        final class CompanyNavigation extends Lambda<TimetableLinkListDirections.ToTimetableLinkList> implements Function1<TimetableLinkListDirections.Companion, TimetableLinkListDirections.ToTimetableLinkList> {
            CompanyNavigation() {
                super(1);
            }

            @Override
            public final TimetableLinkListDirections.ToTimetableLinkList invoke(TimetableLinkListDirections.Companion navigate) {
                TimetableCompanyListFragment fragment = TimetableCompanyListFragment.this;
                int index = TimetableCompanyListFragment.defaultIndex;
                // The prefecture is read from the arguments at invoke time, not when the company
                // was chosen.
                BasePoi prefecture = fragment.getViewModel().prefecture;
                TransportationCompany transportationCompany = company;
                // The direction carries the prefecture and company together so the next screen can
                // rebuild its company-link input from them.
                return new TimetableLinkListDirections.ToTimetableLinkList(prefecture, transportationCompany);
            }
        }
        // The lambda receives navigationCompanion and returns the direction to follow.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this, this, null, new CompanyNavigation(), 1, null);
    }
}
