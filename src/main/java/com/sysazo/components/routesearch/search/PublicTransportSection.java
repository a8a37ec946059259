/*
 * Route section for a public transport leg, holding the transit kind, copied stop locations and,
 * for trains and ferries only, named transit segments with key/value attributes. The constructor
 * and setSectionInfo both go through update, which refills the stored lists with newly constructed
 * copies rather than keeping the caller's objects. Priority is not kept: setPriority does nothing
 * and getPriority always reports 0.
 */
package com.sysazo.components.routesearch.search;

import com.sysazo.components.common.location.NTGeoLocation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PublicTransportSection extends NTRouteSection {
    public ArrayList<TransitSegment> segments = new ArrayList<>();
    public final ArrayList<NTGeoLocation> stops = new ArrayList<>();
    public TransitType transportKind = TransitType.PUBLIC_TRANS_TRAIN;

    /**
     * Each kind carries a fixed integer value; update compares kinds by identity, not by this
     * value.
     */
    public enum TransitType {
        PUBLIC_TRANS_TRAIN(18743360),
        PUBLIC_TRANS_BUS(18743361),
        PUBLIC_TRANS_AIRPLANE(18743362),
        PUBLIC_TRANS_FERRY(18743363);
        
        public final int value;

        private TransitType(int value) {
            this.value = value;
        }
    }

    /**
     * One named transit segment with a type code and its own list of key/value pairs, filled by
     * copying from the constructor's input.
     */
    public static final class TransitSegment {

        public final ArrayList<KeyValuePair> pairs = new ArrayList<>();
        public String name;
        public int type;

        /**
         * Copies the single pair into a new KeyValuePair; a null pair throws NullPointerException.
         */
        public TransitSegment(String name, int type, KeyValuePair pair) {
            this.name = name;
            this.type = type;

            String key = pair.key;
            String value = pair.value;
            this.pairs.add(new KeyValuePair(key, value));
        }

        /**
         * A null list leaves pairs empty; every element must be a KeyValuePair or the cast throws
         * ClassCastException.
         */
        public TransitSegment(String name, int type, ArrayList list) {
            this.name = name;
            this.type = type;
            if (list != null) {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    KeyValuePair pair = (KeyValuePair) iterator.next();
                    String key = pair.key;
                    String value = pair.value;
                    this.pairs.add(new KeyValuePair(key, value));
                }
            }
        }
    }

    public PublicTransportSection(TransitType kind, List<TransitSegment> segments, ArrayList<NTGeoLocation> stops) {
        update(kind, segments, stops);
    }

    /**
     * Stops and segments are cleared first, so a null argument leaves the matching list empty
     * instead of keeping old entries; a bus or airplane section always ends with no segments.
     */
    public final void update(TransitType transportKind, List<TransitSegment> segments, ArrayList<NTGeoLocation> stops) {
        this.transportKind = transportKind;
        this.stops.clear();
        if (stops != null) {
            Iterator iterator = stops.iterator();
            while (iterator.hasNext()) {
                NTGeoLocation location = (NTGeoLocation) iterator.next();
                this.stops.add(new NTGeoLocation(location));
            }
        }
        this.segments.clear();
        // Segments are only kept for trains and ferries.
        boolean keepSegments = this.transportKind == TransitType.PUBLIC_TRANS_TRAIN || this.transportKind == TransitType.PUBLIC_TRANS_FERRY;
        if (keepSegments) {
            this.segments.clear();
            if (segments != null) {
                Iterator iterator = segments.iterator();
                while (iterator.hasNext()) {
                    TransitSegment segment = (TransitSegment) iterator.next();
                    this.segments.add(new TransitSegment(segment.name, segment.type, segment.pairs));
                }
            }
        }
    }

    @Override
    public final TransportType getTransportType() {
        return TransportType.PUBLIC_TRANSPORT;
    }

    @Override
    public final void setPriority(int priority) {
    }

    @Override
    @Deprecated
    public final int getPriority() {
        return 0;
    }

    /**
     * The argument must be a PublicTransportSection, or the cast throws ClassCastException after
     * super.setSectionInfo has already run.
     */
    @Override
    public final void setSectionInfo(NTRouteSection section) {
        super.setSectionInfo(section);
        PublicTransportSection transportSection = (PublicTransportSection) section;
        update(transportSection.transportKind, transportSection.segments, transportSection.stops);
    }
}
