// Stand-in for Groupie's Group (com.xwray.groupie), which no registry here serves: only the members this
// app calls. A group is a run of one or more list items that an adapter shows in order.
package com.xwray.groupie;

public interface Group {
    int getItemCount();

    Item getItem(int position);

    int getPosition(Item item);

    void registerGroupDataObserver(GroupDataObserver groupDataObserver);

    void unregisterGroupDataObserver(GroupDataObserver groupDataObserver);
}
