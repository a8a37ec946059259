// Stand-in for Groupie's ExpandableItem (com.xwray.groupie), which no registry here serves: only the
// members this app calls. The header item of an ExpandableGroup; the group hands itself over so the
// item can toggle it.
package com.xwray.groupie;

public interface ExpandableItem {
    void setExpandableGroup(ExpandableGroup onToggleListener);
}
