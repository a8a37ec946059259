/*
 * Creates a LinkNodeListViewModel straight from the given transportation link; the factory has no
 * state or dependencies.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import transportation.linklist.LinkNodeListViewModel;

import com.sysazo.local.sysazo.domainmodel.transportation.TransportationLink;

public final class TransportationLinkViewModelFactory implements LinkNodeListViewModel.Factory {
    public TransportationLinkViewModelFactory() {
    }

    @Override
    public LinkNodeListViewModel create(TransportationLink args) {
        return new LinkNodeListViewModel(args);
    }
}
