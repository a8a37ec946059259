/*
 * Holds the state and one-shot UI events for a login screen built from a token and three use
 * cases. The constructor starts loginState as Hidden. It also creates one MutableSharedFlow that
 * backs both mutableEvents and events, carrying AuthUiEvent values of the type
 * ViewModelEventHandler handles. Instances come from the nested assisted factory, which passes the
 * token in as the assisted argument.
 */
package app.login;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.usecase.AccountStatusUseCase;
import app.induction.InductionUseCase;
import app.viewmodel.factory.AssistedViewModelFactory;
import app.viewmodel.factory.ViewModelCreator;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import app.ui.listitem.StatusViewModel;
import app.text.UiText;
import auth.usecase.SeamlessLoginUseCase;
import kotlin.jvm.internal.Intrinsics;

public final class AuthViewModel extends ViewModel {
    public static final AuthViewModelFactory Companion = new AuthViewModelFactory();
    public final StatusViewModel loginState;
    public final AccountStatusUseCase loginUseCase;
    public final SeamlessLoginUseCase repository;
    public final String token;
    public final InductionUseCase preferences;
    public final MutableSharedFlow mutableEvents;
    public final MutableSharedFlow events;

    public static final class AuthViewModelFactory implements AssistedViewModelFactory {
        @Override
        public final ViewModelProvider.Factory create(ViewModelCreator viewModelCreator, Object obj) {
            // A non-String argument throws ClassCastException here, and a creator that is not an
            // AuthViewModelFactoryKey fails on the next line, before any view model exists.
            String value = (String) obj;
            return AssistedViewModelFactory.AssistedViewModelFactoryKt.create((AuthViewModelFactoryKey) viewModelCreator, value);
        }
    }

    /**
     * Key type that fixes the assisted argument to a String, which becomes the token constructor
     * parameter.
     */
    public interface AuthViewModelFactoryKey extends ViewModelCreator<AuthViewModel, String> {
    }

    /**
     * Events sent once to the UI; CloseEvent and NavigateBackEvent are singletons matched by
     * equality, while ShowErrorDialog carries its text.
     */
    public interface AuthUiEvent {

        final class CloseEvent implements AuthUiEvent {
            public static final CloseEvent INSTANCE = new CloseEvent();
        }

        final class NavigateBackEvent implements AuthUiEvent {
            public static final NavigateBackEvent INSTANCE = new NavigateBackEvent();
        }

        final class ShowErrorDialog implements AuthUiEvent {
            public final UiText message;

            public ShowErrorDialog(UiText message) {
                this.message = message;
            }

            /**
             * Equality and hash both depend only on message, so two dialogs with equal text count
             * as the same event.
             */
            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ShowErrorDialog)) {
                    return false;
                }
                ShowErrorDialog showErrorDialog = (ShowErrorDialog) obj;
                return Intrinsics.areEqual(this.message, showErrorDialog.message);
            }

            @Override
            public final int hashCode() {
                return this.message.hashCode();
            }

            @Override
            public final String toString() {
                return "ShowErrorDialog(message=" + this.message + ")";
            }
        }
    }

    public AuthViewModel(String token, SeamlessLoginUseCase repository, AccountStatusUseCase loginUseCase, InductionUseCase preferences) {
        super();
        this.token = token;
        this.repository = repository;
        this.loginUseCase = loginUseCase;
        this.preferences = preferences;
        StatusViewModel.Status.Hidden hidden = StatusViewModel.Status.Hidden.INSTANCE;
        this.loginState = new StatusViewModel(hidden);
        // Zero replay and zero extra buffer mean emit suspends until every current subscriber has
        // taken the value, and a value emitted while nobody subscribes is lost rather than kept
        // for a later subscriber.
        MutableSharedFlow flow = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.mutableEvents = flow;
        // Both fields refer to the same flow object, so collecting events sees exactly what is
        // emitted on mutableEvents.
        this.events = flow;
    }
}
