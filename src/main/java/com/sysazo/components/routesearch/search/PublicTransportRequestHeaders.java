/*
 * Public-transport header provider that adds nothing beyond the base class.
 */
package com.sysazo.components.routesearch.search;

public final class PublicTransportRequestHeaders extends RouteHeaderProvider {

    public PublicTransportRequestHeaders() {
        super(TransportType.PUBLIC_TRANSPORT);
    }

}
