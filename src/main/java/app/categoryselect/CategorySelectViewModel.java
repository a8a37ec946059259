/*
 * View model for the category select screen, built with a parent Category through an assisted
 * factory. Its constructor launches a coroutine in the view model scope that calls
 * loadChildCategories for that parent. loadChildCategories shows loading through eventChannel
 * before it launches fetchList. categoryList holds a CategoryListResponse and is also exposed as
 * categoryListLiveData. One-off CategorySelectEvent values use a shared flow that is exposed as
 * both sharedEvents and events.
 */
package app.categoryselect;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ui.listitem.StatusViewModel;
import app.versioned.DelegateHolder;
import app.viewmodel.factory.AssistedViewModelFactory;
import app.viewmodel.factory.ViewModelCreator;

import com.sysazo.local.sysazo.domainmodel.category.Category;
import com.sysazo.local.sysazo.domainmodel.category.CategoryListResponse;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

public final class CategorySelectViewModel extends ViewModel {
    /**
     * Despite its name, this is the assisted factory: it turns a creator and a Category argument
     * into a ViewModelProvider.Factory.
     */
    public static final CategorySelectViewModelFactory Companion = new CategorySelectViewModelFactory();
    public final DelegateHolder categoryRepository;
    public final MutableLiveData<CategoryListResponse> categoryList = new MutableLiveData<>();
    public final MutableLiveData categoryListLiveData;
    public final MutableSharedFlow events;
    public final StatusViewModel eventChannel = new StatusViewModel(null, 1, null);
    public final MutableSharedFlow sharedEvents;

    public interface CategorySelectEvent {
        /**
         * Event holding a required category. Equality and hash come only from that category.
         */
        final class CategorySelectEventDecideCategoryWhenChildEmpty implements CategorySelectEvent {
            public final Category category;

            public CategorySelectEventDecideCategoryWhenChildEmpty(Category category2) {
                // Throws on a null category, so hashCode can call category.hashCode without a null
                // check.
                Intrinsics.checkNotNullParameter(category2, "category");
                this.category = category2;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof CategorySelectEventDecideCategoryWhenChildEmpty)) {
                    return false;
                }
                if (Intrinsics.areEqual(this.category, ((CategorySelectEventDecideCategoryWhenChildEmpty) other).category)) {
                    return true;
                }
                return false;
            }

            @Override
            public final int hashCode() {
                return this.category.hashCode();
            }

            @Override
            public final String toString() {
                return "DecideCategoryWhenChildEmpty(category=" + this.category + ")";
            }
        }
    }

    public interface CategorySelectViewModelAssistedFactory extends ViewModelCreator<CategorySelectViewModel, Category> {
    }

    public CategorySelectViewModel(Category parentCategory, DelegateHolder categoryRepository2) {
        DelegateHolder delegateHolder = categoryRepository2;
        this.categoryRepository = delegateHolder;
        // Points at the same LiveData as categoryList, so a value posted to one is seen through
        // the other.
        this.categoryListLiveData = this.categoryList;
        // With no replay, no extra buffer and SUSPEND, an emit waits until current subscribers
        // have taken the value. A value emitted with no subscriber is not kept.
        MutableSharedFlow sharedFlow = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.sharedEvents = sharedFlow;
        // sharedEvents and events hold the same flow instance.
        this.events = sharedFlow;

        // Loads the children of the parent category as soon as the view model is created
        @DebugMetadata(c = "com.sysazo.local.sysazo.poi.ui.widget.CategorySelectViewModel$1", f = "CategorySelectViewModel.kt", l = {}, m = "invokeSuspend")
        final class InitialLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invokeSuspend(Object result) {
                // Rethrows if the coroutine was started with a failed result, before any loading
                // begins.
                ResultKt.throwOnFailure(result);
                // Captures the constructor's parentCategory, so the first load always uses the
                // category the view model was built with.
                CategorySelectViewModel.loadChildCategories(CategorySelectViewModel.this, parentCategory);
                return Unit.INSTANCE;
            }

            InitialLoadLambda(Continuation<? super InitialLoadLambda> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                // Each start gets a fresh lambda bound to the given completion, so no state is
                // shared between runs.
                return (Continuation<Unit>) (Continuation) new InitialLoadLambda((Continuation) completion);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                // invoke creates a new instance and runs its body once with Unit. The body does
                // not suspend, so invoke returns Unit directly.
                InitialLoadLambda lambda = (InitialLoadLambda) (Object) create((CoroutineScope) scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
        // Started in the view model scope with default start, so the load is scheduled at once and
        // cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitialLoadLambda(null));
    }

    /**
     * Loading is shown before the fetch is started, so the status is already set while the request
     * runs. Each call starts a new fetchList, and nothing here cancels an earlier one.
     */
    public static final void loadChildCategories(CategorySelectViewModel viewModel, Category parentCategory) {
        viewModel.eventChannel.showLoading(null);
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FetchListContinuationKt.fetchList(viewModel, parentCategory, (Continuation) continuation));
    }

    public static final class CategorySelectViewModelFactory implements AssistedViewModelFactory {
        @Override
        public final ViewModelProvider.Factory create(ViewModelCreator viewModelCreator, Object argument) {
            // Both arguments are cast. A creator that is not
            // CategorySelectViewModelAssistedFactory, or a non-null argument that is not a
            // Category, throws ClassCastException.
            return AssistedViewModelFactory.AssistedViewModelFactoryKt.create((CategorySelectViewModelAssistedFactory) viewModelCreator, (Category) argument);
        }
    }
}
