/*
 * An immutable, serializable pair of a ShadeLevel and a boolean. The one-argument constructor sets
 * the flag to true.
 */
package com.sysazo.components.routesearch.search;

import java.io.Serializable;

public final class ReferenceWithFlag implements Serializable {
    
    public final ShadeLevel ref;
    
    public final boolean flag;
    
    public ReferenceWithFlag(ShadeLevel ref) {
        this.ref = ref;
        this.flag = true;
    }

    public ReferenceWithFlag(ShadeLevel ref, boolean flag) {
        this.ref = ref;
        this.flag = flag;
    }
}
