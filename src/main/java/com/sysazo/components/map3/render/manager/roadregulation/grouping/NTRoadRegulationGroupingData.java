/*
 * Tracks a pool of road regulation labels and a list of grouping labels built from them, so
 * callers can find which labels are still ungrouped. Groups are added and removed in place on the
 * group list. getRemainElementSet recomputes the leftovers on every call by subtracting each
 * group's member labels from the full pool.
 */
package com.sysazo.components.map3.render.manager.roadregulation.grouping;

import app.map.label.GroupingLabel;
import app.map.label.RoadRegulationLabel;

import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class NTRoadRegulationGroupingData {

    private List<GroupingLabel> groupingLabelList;
    /**
     * Full pool of candidate labels; adding or removing groups never changes it.
     */
    private List<? extends RoadRegulationLabel> allGroupingElements;

    public NTRoadRegulationGroupingData(List<GroupingLabel> groupingLabels, List<? extends RoadRegulationLabel> elements) {
        Intrinsics.checkNotNullParameter(groupingLabels, "groupingLabelList");
        Intrinsics.checkNotNullParameter(elements, "allGroupingElements");
        this.groupingLabelList = groupingLabels;
        this.allGroupingElements = elements;
    }

    public NTRoadRegulationGroupingData(Collection<? extends RoadRegulationLabel> elements) {
        // Starts with an empty group list and copies the elements into a new ArrayList, so later
        // changes to the caller's collection do not alter the pool.
        this(new LinkedList(), new ArrayList(elements));
    }

    public final void addGroupLabel(GroupingLabel groupLabel) {
        Intrinsics.checkNotNullParameter(groupLabel, "leader");
        Collection<GroupingLabel> leader = this.groupingLabelList;
        leader.add(groupLabel);
    }

    public final Set<GroupingLabel> getGroupingLabelSet() {
        // Returns a new set, so a group added twice appears once.
        return CollectionsKt.toSet(this.groupingLabelList);
    }

    public final Set<RoadRegulationLabel> getRemainElementSet() {
        // Hash set over the pool, so equal labels collapse and removal goes by equals and
        // hashCode; e.g. pool {a, b, c} with one group holding [a, c] gives {b}, and no groups
        // gives the whole pool.
        Set set = new HashSet(this.allGroupingElements);
        Iterator iterator = this.groupingLabelList.iterator();

        while(iterator.hasNext()) {
            GroupingLabel groupingLabel = (GroupingLabel)iterator.next();
            set.removeAll(CollectionsKt.toSet(groupingLabel.labels));
        }

       return set;
    }

    public final void removeGroupLabel(GroupingLabel groupLabel) {
        Intrinsics.checkNotNullParameter(groupLabel, "leader");
        Collection<GroupingLabel> leader = this.groupingLabelList;
        // Removes only the first equal entry if the same group was added more than once.
        leader.remove(groupLabel);
    }
}
