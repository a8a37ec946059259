// Stand-in for Groupie's Item (com.xwray.groupie), which no registry here serves: only the members this
// app calls. One list row: its layout, how it binds a view holder, and how it compares for diffing.
package com.xwray.groupie;

import android.view.View;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One list row that is also a group of exactly one item: getItem and getPosition answer only for
 * itself, an id not given comes from a shared counter counting down from -1, and notifyChanged
 * reports to the one observer last registered, if any.
 */
public abstract class Item<VH extends GroupieViewHolder> implements Group {
    private static final AtomicLong ID_COUNTER = new AtomicLong(0);
    private final long id;
    protected GroupDataObserver parentDataObserver;

    public Item() {
        this(ID_COUNTER.decrementAndGet());
    }

    public Item(long id) {
        this.id = id;
    }

    @SuppressWarnings("unchecked")
    public VH createViewHolder(View itemView) {
        return (VH) new GroupieViewHolder(itemView);
    }

    public abstract void bind(VH viewHolder, int position);

    public void bind(VH viewHolder, int position, List<Object> payloads) {
        bind(viewHolder, position);
    }

    public void unbind(VH viewHolder) {
        viewHolder.unbind();
    }

    public boolean isRecyclable() {
        return true;
    }

    public int getSpanSize(int spanCount, int position) {
        return spanCount;
    }

    public int getSwipeDirs() {
        return 0;
    }

    public int getDragDirs() {
        return 0;
    }

    public abstract int getLayout();

    public int getViewType() {
        return getLayout();
    }

    public long getId() {
        return id;
    }

    public boolean isSameAs(Item<?> other) {
        return getViewType() == other.getViewType() && getId() == other.getId();
    }

    public boolean hasSameContentAs(Item<?> other) {
        return equals(other);
    }

    public Object getChangePayload(Item<?> newItem) {
        return null;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public Item getItem(int position) {
        if (position == 0) {
            return this;
        }
        throw new IndexOutOfBoundsException("Wanted item at position " + position + " but an Item is a Group of size 1");
    }

    @Override
    public int getPosition(Item item) {
        return this == item ? 0 : -1;
    }

    @Override
    public void registerGroupDataObserver(GroupDataObserver groupDataObserver) {
        this.parentDataObserver = groupDataObserver;
    }

    @Override
    public void unregisterGroupDataObserver(GroupDataObserver groupDataObserver) {
        if (this.parentDataObserver == groupDataObserver) {
            this.parentDataObserver = null;
        }
    }

    public void notifyChanged() {
        if (parentDataObserver != null) {
            parentDataObserver.onItemChanged(this, 0, null);
        }
    }

    public void notifyChanged(Object payload) {
        if (parentDataObserver != null) {
            parentDataObserver.onItemChanged(this, 0, payload);
        }
    }
}
