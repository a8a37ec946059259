/*
 * An empty serializable class with no fields or methods.
 */
package com.sysazo.components.routesearch.search;

import java.io.Serializable;

public final class SerializableStub implements Serializable {
}
