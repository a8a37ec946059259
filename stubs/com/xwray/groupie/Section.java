// Stand-in for Groupie's Section (com.xwray.groupie), which no registry here serves: only the members this
// app calls. A group made of an optional header, child groups and an optional footer; it tells the
// adapter holding it when its rows change.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Section implements Group, GroupDataObserver {
    private final List<GroupDataObserver> observers = new ArrayList<>();
    private final List<Group> children = new ArrayList<>();
    private Group header;
    private Group footer;
    private Group placeholder;
    private boolean hideWhenEmpty;

    public Section() {
    }

    public Section(Group header) {
        setHeader(header);
    }

    public Section(Collection<? extends Group> children) {
        addAll(children);
    }

    public Section(Group header, Collection<? extends Group> children) {
        if (header != null) {
            setHeader(header);
        }
        addAll(children);
    }

    public void setHeader(Group header) {
        if (header == null) {
            throw new NullPointerException("Header can't be null.  Please use removeHeader() instead!");
        }
        if (this.header != null) {
            this.header.unregisterGroupDataObserver(this);
        }
        this.header = header;
        header.registerGroupDataObserver(this);
        notifyChanged();
    }

    public void removeHeader() {
        if (header != null) {
            header.unregisterGroupDataObserver(this);
            header = null;
            notifyChanged();
        }
    }

    public void setFooter(Group footer) {
        if (footer == null) {
            throw new NullPointerException("Footer can't be null.  Please use removeFooter() instead!");
        }
        if (this.footer != null) {
            this.footer.unregisterGroupDataObserver(this);
        }
        this.footer = footer;
        footer.registerGroupDataObserver(this);
        notifyChanged();
    }

    public void removeFooter() {
        if (footer != null) {
            footer.unregisterGroupDataObserver(this);
            footer = null;
            notifyChanged();
        }
    }

    /** As Groupie's: the placeholder stands in for the body while the body has no items. */
    public void setPlaceholder(Group placeholder) {
        if (placeholder == null) {
            throw new NullPointerException("Placeholder can't be null.  Please use removePlaceholder() instead!");
        }
        if (this.placeholder != null) {
            this.placeholder.unregisterGroupDataObserver(this);
        }
        this.placeholder = placeholder;
        placeholder.registerGroupDataObserver(this);
        notifyChanged();
    }

    public void removePlaceholder() {
        if (placeholder != null) {
            placeholder.unregisterGroupDataObserver(this);
            placeholder = null;
            notifyChanged();
        }
    }

    public void add(Group group) {
        group.registerGroupDataObserver(this);
        children.add(group);
        // Adding a child reports a whole-section change, which this stub adapter turns into
        // notifyDataSetChanged. Groupie's Section reports the inserted range instead, and this
        // stub's remove and clear differ from it in the same way.
        notifyChanged();
    }

    public void add(int position, Group group) {
        group.registerGroupDataObserver(this);
        children.add(position, group);
        notifyChanged();
    }

    public void addAll(Collection<? extends Group> groups) {
        if (groups.isEmpty()) {
            return;
        }
        for (Group group : groups) {
            group.registerGroupDataObserver(this);
        }
        children.addAll(groups);
        notifyChanged();
    }

    public void remove(Group group) {
        if (children.remove(group)) {
            group.unregisterGroupDataObserver(this);
            notifyChanged();
        }
    }

    public void clear() {
        if (children.isEmpty()) {
            return;
        }
        for (Group group : children) {
            group.unregisterGroupDataObserver(this);
        }
        children.clear();
        notifyChanged();
    }

    /**
     * The children are replaced and a whole-section change is reported, with no diffing. Groupie's
     * Section.update diffs the old and new children with DiffUtil and reports only the rows that
     * differ.
     */
    public void update(Collection<? extends Group> groups) {
        for (Group group : children) {
            group.unregisterGroupDataObserver(this);
        }
        children.clear();
        for (Group group : groups) {
            group.registerGroupDataObserver(this);
        }
        children.addAll(groups);
        notifyChanged();
    }

    /** As Groupie's: with true, the header and footer are left out while the body has no items. */
    public void setHideWhenEmpty(boolean hide) {
        if (hideWhenEmpty == hide) {
            return;
        }
        hideWhenEmpty = hide;
        notifyChanged();
    }

    private boolean showsHeaderAndFooter() {
        if (!hideWhenEmpty) {
            return true;
        }
        for (Group child : children) {
            if (child.getItemCount() > 0) {
                return true;
            }
        }
        return false;
    }

    private List<Group> bodyGroups() {
        if (placeholder == null || hideWhenEmpty) {
            return children;
        }
        for (Group child : children) {
            if (child.getItemCount() > 0) {
                return children;
            }
        }
        List<Group> body = new ArrayList<>();
        body.add(placeholder);
        return body;
    }

    public int getGroupCount() {
        boolean shown = showsHeaderAndFooter();
        return (header != null && shown ? 1 : 0) + bodyGroups().size() + (footer != null && shown ? 1 : 0);
    }

    public Group getGroup(int position) {
        boolean shown = showsHeaderAndFooter();
        if (header != null && shown) {
            if (position == 0) {
                return header;
            }
            position--;
        }
        List<Group> body = bodyGroups();
        if (position < body.size()) {
            return body.get(position);
        }
        position -= body.size();
        if (footer != null && shown && position == 0) {
            return footer;
        }
        throw new IndexOutOfBoundsException("Wanted group at position " + position + " but there are only " + getGroupCount() + " groups");
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            count += getGroup(i).getItemCount();
        }
        return count;
    }

    @Override
    public Item getItem(int position) {
        int start = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            Group group = getGroup(i);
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
        for (int i = 0; i < getGroupCount(); i++) {
            Group group = getGroup(i);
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
        for (int i = 0; i < getGroupCount(); i++) {
            Group child = getGroup(i);
            if (child == group) {
                for (GroupDataObserver observer : new ArrayList<>(observers)) {
                    observer.onItemChanged(this, start + position, payload);
                }
                return;
            }
            start += child.getItemCount();
        }
        notifyChanged();
    }

    private void notifyChanged() {
        for (GroupDataObserver observer : new ArrayList<>(observers)) {
            observer.onChanged(this);
        }
    }
}
