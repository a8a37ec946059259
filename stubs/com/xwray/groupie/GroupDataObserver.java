// Stand-in for Groupie's GroupDataObserver (com.xwray.groupie): only what this app's groups need.
// A group tells its parent (a Section or the adapter) that its items changed.
package com.xwray.groupie;

public interface GroupDataObserver {
    void onChanged(Group group);

    void onItemChanged(Group group, int position, Object payload);
}
