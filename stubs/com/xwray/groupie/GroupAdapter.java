// Stand-in for Groupie's GroupAdapter (com.xwray.groupie), which no registry here serves: only the members
// this app calls. A RecyclerView adapter over a list of groups (items and sections), shown flattened in
// order; update() diffs the old and new rows with the items' isSameAs/hasSameContentAs.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH> implements GroupDataObserver {
    private final List<Group> groups = new ArrayList<>();
    private Item lastItemForViewTypeLookup;
    private int spanCount = 1;
    private final androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup spanSizeLookup =
            new androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    try {
                        return getItem(position).getSpanSize(spanCount, position);
                    } catch (IndexOutOfBoundsException e) {
                        return spanCount;
                    }
                }
            };

    public androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public int getSpanCount() {
        return spanCount;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        Item<VH> item = getItemForViewType(viewType);
        View itemView = LayoutInflater.from(parent.getContext()).inflate(item.getLayout(), parent, false);
        return item.createViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        Item<VH> item = getItem(position);
        holder.bind(item);
        item.bind(holder, position, payloads);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewRecycled(VH holder) {
        Item<VH> item = holder.getItem();
        if (item != null) {
            item.unbind(holder);
        }
    }

    @Override
    public boolean onFailedToRecycleView(VH holder) {
        Item item = holder.getItem();
        return item != null && !item.isRecyclable();
    }

    @Override
    public int getItemViewType(int position) {
        lastItemForViewTypeLookup = getItem(position);
        return lastItemForViewTypeLookup.getViewType();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : groups) {
            count += group.getItemCount();
        }
        return count;
    }

    public int getGroupCount() {
        return groups.size();
    }

    public Group getTopLevelGroup(int position) {
        return groups.get(position);
    }

    public Item getItem(VH holder) {
        return holder.getItem();
    }

    public Item getItem(int position) {
        int start = 0;
        for (Group group : groups) {
            int size = group.getItemCount();
            if (position < start + size) {
                return group.getItem(position - start);
            }
            start += size;
        }
        throw new IndexOutOfBoundsException("Requested position " + position + " in group adapter but there are only " + start + " items");
    }

    public int getAdapterPosition(Item item) {
        int start = 0;
        for (Group group : groups) {
            int position = group.getPosition(item);
            if (position >= 0) {
                return start + position;
            }
            start += group.getItemCount();
        }
        return -1;
    }

    public Group getGroup(Item contentItem) {
        for (Group group : groups) {
            if (group.getPosition(contentItem) >= 0) {
                return group;
            }
        }
        throw new IndexOutOfBoundsException("Item is not present in adapter or in any group");
    }

    public Group getGroupAtAdapterPosition(int position) {
        int start = 0;
        for (Group group : groups) {
            if (position < start + group.getItemCount()) {
                return group;
            }
            start += group.getItemCount();
        }
        throw new IndexOutOfBoundsException("Requested position " + position + " in group adapter but there are only " + start + " items");
    }

    public void add(Group group) {
        if (group == null) {
            throw new RuntimeException("Group cannot be null");
        }
        int start = getItemCount();
        group.registerGroupDataObserver(this);
        groups.add(group);
        notifyItemRangeInserted(start, group.getItemCount());
    }

    public void add(int index, Group group) {
        if (group == null) {
            throw new RuntimeException("Group cannot be null");
        }
        group.registerGroupDataObserver(this);
        groups.add(index, group);
        notifyItemRangeInserted(itemCountBefore(index), group.getItemCount());
    }

    public void addAll(Collection<? extends Group> newGroups) {
        if (newGroups.contains(null)) {
            throw new RuntimeException("List of groups can't contain null!");
        }
        int start = getItemCount();
        int added = 0;
        for (Group group : newGroups) {
            added += group.getItemCount();
            group.registerGroupDataObserver(this);
        }
        groups.addAll(newGroups);
        notifyItemRangeInserted(start, added);
    }

    public void remove(Group group) {
        int index = groups.indexOf(group);
        if (index < 0) {
            return;
        }
        int start = itemCountBefore(index);
        groups.remove(index);
        group.unregisterGroupDataObserver(this);
        notifyItemRangeRemoved(start, group.getItemCount());
    }

    public void clear() {
        for (Group group : groups) {
            group.unregisterGroupDataObserver(this);
        }
        groups.clear();
        notifyDataSetChanged();
    }

    public void replaceAll(Collection<? extends Group> newGroups) {
        for (Group group : groups) {
            group.unregisterGroupDataObserver(this);
        }
        groups.clear();
        groups.addAll(newGroups);
        for (Group group : newGroups) {
            group.registerGroupDataObserver(this);
        }
        notifyDataSetChanged();
    }

    public void update(Collection<? extends Group> newGroups) {
        final List<Item> oldItems = flatten(groups);
        final List<Item> newItems = flatten(newGroups);
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return newItems.get(newItemPosition).isSameAs(oldItems.get(oldItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return newItems.get(newItemPosition).hasSameContentAs(oldItems.get(oldItemPosition));
            }

            @Override
            public Object getChangePayload(int oldItemPosition, int newItemPosition) {
                return oldItems.get(oldItemPosition).getChangePayload(newItems.get(newItemPosition));
            }
        });
        for (Group group : groups) {
            group.unregisterGroupDataObserver(this);
        }
        groups.clear();
        groups.addAll(newGroups);
        for (Group group : newGroups) {
            group.registerGroupDataObserver(this);
        }
        diff.dispatchUpdatesTo(this);
    }

    @Override
    public void onChanged(Group group) {
        // Any group change redraws every row through notifyDataSetChanged, where Groupie's adapter
        // notifies only that group's range. The stub Section and ExpandableGroup report all their
        // structural changes this way, so their inserts, removals and toggles get no per-item
        // animations here.
        notifyDataSetChanged();
    }

    @Override
    public void onItemChanged(Group group, int position, Object payload) {
        int index = groups.indexOf(group);
        if (index < 0) {
            notifyDataSetChanged();
            return;
        }
        notifyItemChanged(itemCountBefore(index) + position, payload);
    }

    private int itemCountBefore(int groupIndex) {
        int count = 0;
        for (int i = 0; i < groupIndex; i++) {
            count += groups.get(i).getItemCount();
        }
        return count;
    }

    private static List<Item> flatten(Collection<? extends Group> groups) {
        List<Item> items = new ArrayList<>();
        for (Group group : groups) {
            for (int i = 0; i < group.getItemCount(); i++) {
                items.add(group.getItem(i));
            }
        }
        return items;
    }

    @SuppressWarnings("unchecked")
    private Item<VH> getItemForViewType(int layoutResId) {
        if (lastItemForViewTypeLookup != null && lastItemForViewTypeLookup.getViewType() == layoutResId) {
            return lastItemForViewTypeLookup;
        }
        for (int i = 0; i < getItemCount(); i++) {
            Item item = getItem(i);
            if (item.getViewType() == layoutResId) {
                return item;
            }
        }
        throw new IllegalStateException("Could not find model for view type: " + layoutResId);
    }
}
