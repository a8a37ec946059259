/*
 * Creates the bookmark page view model on demand. It passes the fragment's assisted factory and
 * its bookmark argument to the given factory adapter.
 */
package app.timetable3;

import app.combine.RequiredArgumentDelegate;
import app.route.TransitLinkItem;
import app.viewmodel.factory.AssistedViewModelFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final AssistedViewModelFactory assistedFactory;
    public final TimetableTopBookmarkPageItemFragment fragment;

    public ViewModelFactoryProvider(AssistedViewModelFactory assistedViewModelFactory, TimetableTopBookmarkPageItemFragment timetableTopBookmarkPageItemFragment) {
        super(0);
        this.assistedFactory = assistedViewModelFactory;
        this.fragment = timetableTopBookmarkPageItemFragment;
    }

    @Override
    public Object invoke() {
        TimetableTopBookmarkPageItemFragment fragment = this.fragment;
        TimetableTopBookmarkPagerItemViewModel.AssistedFactory factory = fragment.viewModelFactory;
        // The fragment's factory must already be set; otherwise an uninitialized property error is
        // thrown and nothing is created.
        if (factory != null) {
            RequiredArgumentDelegate delegate = fragment.bookmark;
            KProperty[] properties = TimetableTopBookmarkPageItemFragment.propertyDelegates;
            // Index 1 of the property references selects the bookmark argument delegate.
            return this.assistedFactory.create(factory, (TransitLinkItem) delegate.getValue(fragment, properties[1]));
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }
}
