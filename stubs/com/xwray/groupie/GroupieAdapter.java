// Stand-in for Groupie's GroupieAdapter (com.xwray.groupie), which no registry here serves: a GroupAdapter
// with plain GroupieViewHolders, as this app creates it.
package com.xwray.groupie;

public class GroupieAdapter extends GroupAdapter<GroupieViewHolder> {
}
