/*
 * A mutable holder for one section search. The constructor sets section, index, count, name and
 * location. The remaining fields keep their defaults: enabled false, start and end index -1, and
 * label and timestamp null. The dispatcher's worker reads its section for type 1 messages.
 */
package com.sysazo.components.routesearch.search;

import com.sysazo.components.common.location.NTGeoLocation;

import java.util.Date;

public final class SectionSearchRequest {
    
    public NTRouteSection section;
    
    public int index;
    
    public boolean useCache;
    
    public String label = null;
    
    public int count;
    
    public String name;
    
    public NTGeoLocation location;
    
    public boolean enabled = false;
    
    public int startIndex = -1;
    
    public int endIndex = -1;
    
    public Date timestamp = null;
    
    public SectionSearchRequest(NTRouteSection section, int index, int count, String name, NTGeoLocation location) {
        this.section = section;
        this.index = index;
        this.count = count;
        this.name = name;
        this.location = location;
    }
    
}
