// Stand-in for Groupie's ExpandableGroup (com.xwray.groupie), which no registry here serves: only the
// members this app calls. A header group that always shows, followed by child groups that show only
// while the group is expanded; it tells the adapter holding it when its rows change.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.List;

public class ExpandableGroup implements Group, GroupDataObserver {
    private final List<GroupDataObserver> observers = new ArrayList<>();
    private final List<Group> children = new ArrayList<>();
    private final Group parent;
    private boolean isExpanded;

    public ExpandableGroup(Group expandableItem) {
        this(expandableItem, false);
    }

    public ExpandableGroup(Group expandableItem, boolean isExpanded) {
        this.parent = expandableItem;
        this.isExpanded = isExpanded;
        ((ExpandableItem) expandableItem).setExpandableGroup(this);
        expandableItem.registerGroupDataObserver(this);
    }

    public void add(Group group) {
        children.add(group);
        group.registerGroupDataObserver(this);
        // Adding notifies a whole-group change even while collapsed, when the new child is not
        // shown; Groupie's ExpandableGroup notifies only while expanded, and then as an inserted
        // range.
        notifyChanged();
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean isExpanded) {
        if (this.isExpanded != isExpanded) {
            onToggleExpanded();
        }
    }

    /**
     * Flips the flag; the rows after the header appear or disappear.
     */
    public void onToggleExpanded() {
        isExpanded = !isExpanded;
        // The toggle is reported as a whole-group change, so this stub adapter redraws every row;
        // Groupie's ExpandableGroup reports just the child rows inserted or removed.
        notifyChanged();
    }

    private List<Group> shownGroups() {
        List<Group> groups = new ArrayList<>();
        groups.add(parent);
        if (isExpanded) {
            groups.addAll(children);
        }
        return groups;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : shownGroups()) {
            count += group.getItemCount();
        }
        return count;
    }

    @Override
    public Item getItem(int position) {
        int start = 0;
        for (Group group : shownGroups()) {
            int size = group.getItemCount();
            if (position < start + size) {
                return group.getItem(position - start);
            }
            start += size;
        }
        throw new IndexOutOfBoundsException("Wanted item at " + position + " but there are only " + start + " items");
    }

    @Override
    public int getPosition(Item item) {
        int start = 0;
        for (Group group : shownGroups()) {
            int position = group.getPosition(item);
            if (position >= 0) {
                return start + position;
            }
            start += group.getItemCount();
        }
        return -1;
    }

    @Override
    public void registerGroupDataObserver(GroupDataObserver groupDataObserver) {
        if (!observers.contains(groupDataObserver)) {
            observers.add(groupDataObserver);
        }
    }

    @Override
    public void unregisterGroupDataObserver(GroupDataObserver groupDataObserver) {
        observers.remove(groupDataObserver);
    }

    @Override
    public void onChanged(Group group) {
        notifyChanged();
    }

    @Override
    public void onItemChanged(Group group, int position, Object payload) {
        int start = 0;
        for (Group child : shownGroups()) {
            if (child == group) {
                for (GroupDataObserver observer : new ArrayList<>(observers)) {
                    observer.onItemChanged(this, start + position, payload);
                }
                return;
            }
            start += child.getItemCount();
        }
    }

    private void notifyChanged() {
        for (GroupDataObserver observer : new ArrayList<>(observers)) {
            observer.onChanged(this);
        }
    }
}
