/*
 * Holds the state and one-shot actions for a member-type screen. The member plan arrives as
 * LiveData from the member-state use case, the UI status starts hidden, and actions travel through
 * a shared flow. Action is a closed set of value types: Idle, an error message, a home/office
 * edit-map request and a route-summary-pager request. Their equals and hashCode compare fields, so
 * two actions with equal contents are interchangeable. The home/office use case is stored as a
 * public field.
 */
package com.sysazo.local.sysazo.view.membertype;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyHomeOffice;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg;


import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.channels.BufferOverflow;

import app.repository.action.MyHomeOfficeUseCase;

import app.result.MembershipPlan;

import app.usecase.MemberStateUseCase;

import app.lanrazo.MyPlaceType;


import app.text.UiText;

import app.ui.listitem.StatusViewModel;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlin.jvm.internal.Intrinsics;

public final class LinkActionMemberTypeHandleViewModel extends ViewModel {
    public final MyHomeOfficeUseCase memberTypeRepository;
    public final LiveData<MembershipPlan> memberType;
    public final StatusViewModel uiState;
    /**
     * The backing flow has no replay, no extra buffer and SUSPEND on overflow. An emit suspends
     * until every active collector has taken the value, and a value emitted while no collector is
     * present is dropped rather than kept for later subscribers.
     */
    public final MutableSharedFlow _action;
    /**
     * This is the same object as _action under a second name, not a read-only view, so anything
     * holding it can emit into it as well.
     */
    public final MutableSharedFlow actionFlow;

    public LinkActionMemberTypeHandleViewModel(MyHomeOfficeUseCase memberTypeRepository, MemberStateUseCase memberStateUseCase) {
        this.memberTypeRepository = memberTypeRepository;
        // The LiveData is fetched once at construction; later changes in the member plan reach
        // observers through that LiveData, not through this assignment.
        this.memberType = memberStateUseCase.getMemberState();
        // The status starts as Hidden until something updates it.
        this.uiState = new StatusViewModel(StatusViewModel.Status.Hidden.INSTANCE);
        this._action = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.actionFlow = this._action;
    }

    public interface Action {

        /**
         * This action is stateless, so one shared instance serves every use and reference equality
         * is enough.
         */
        final class Idle implements Action {
            public static final Action.Idle INSTANCE = new Action.Idle();
        }

        final class ShowErrorMessage implements Action {
            public final UiText message;

            public ShowErrorMessage(UiText message) {
                this.message = message;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Action.ShowErrorMessage)) {
                    return false;
                }
                Action.ShowErrorMessage other = (Action.ShowErrorMessage) o;
                // areEqual tolerates null on either side, so two messages that are both null
                // compare equal.
                if (!Intrinsics.areEqual(message, other.message)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return message.hashCode();
            }

            @Override
            public final String toString() {
                return "ShowErrorMessage(message=" + message + ")";
            }
        }

        final class ShowHomeAndOfficeEditMap implements Action {
            public final MyPlaceType type;
            public final MyHomeOffice myHomeOffice;

            public ShowHomeAndOfficeEditMap(MyPlaceType type, MyHomeOffice myHomeOffice) {
                // type is required, while myHomeOffice may be null, which equals and hashCode
                // handle explicitly.
                Intrinsics.checkNotNullParameter(type, "type");
                this.type = type;
                this.myHomeOffice = myHomeOffice;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Action.ShowHomeAndOfficeEditMap)) {
                    return false;
                }
                Action.ShowHomeAndOfficeEditMap other = (Action.ShowHomeAndOfficeEditMap) o;
                // type is compared by reference, not with equals.
                if (type != other.type) {
                    return false;
                }
                if (!Intrinsics.areEqual(myHomeOffice, other.myHomeOffice)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // The fields are combined as type hash times 31 plus the office hash, with null
                // counting as 0. For example, a type hash of 5 and no office gives 5 * 31 + 0 =
                // 155.
                int result = type.hashCode() * 31;
                MyHomeOffice myHomeOffice = this.myHomeOffice;
                return result + (myHomeOffice == null ? 0 : myHomeOffice.hashCode());
            }

            @Override
            public final String toString() {
                MyPlaceType type = this.type;
                MyHomeOffice myHomeOffice = this.myHomeOffice;
                return "ShowHomeAndOfficeEditMap(type=" + type + ", myHomeOffice=" + myHomeOffice + ")";
            }
        }

        final class ShowRouteSummaryPager implements Action {
            public final RouteSummaryPagerInputArg input;

            public ShowRouteSummaryPager(RouteSummaryPagerInputArg routeSummaryPagerInputArg) {
                this.input = routeSummaryPagerInputArg;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Action.ShowRouteSummaryPager)) {
                    return false;
                }
                Action.ShowRouteSummaryPager other = (Action.ShowRouteSummaryPager) o;
                if (!Intrinsics.areEqual(input, other.input)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return input.hashCode();
            }

            @Override
            public final String toString() {
                return "ShowRouteSummaryPager(input=" + input + ")";
            }
        }
    }
}
