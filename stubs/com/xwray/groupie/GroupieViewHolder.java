// Stand-in for Groupie's GroupieViewHolder (com.xwray.groupie), which no registry here serves: only the
// members this app calls. A RecyclerView view holder that remembers the item bound to it.
package com.xwray.groupie;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {
    private Item item;

    public GroupieViewHolder(View rootView) {
        super(rootView);
    }

    public void bind(Item item) {
        this.item = item;
    }

    public void unbind() {
        this.item = null;
    }

    public Item getItem() {
        return item;
    }

    public View getRoot() {
        return itemView;
    }

    public int getSwipeDirs() {
        return item != null ? item.getSwipeDirs() : 0;
    }

    public int getDragDirs() {
        return item != null ? item.getDragDirs() : 0;
    }
}
