/*
 * Lets callers obtain a RecyclerView.RecycledViewPool from any implementing object.
 */
package app.uiparam;

import androidx.recyclerview.widget.RecyclerView;

public interface RecyclerViewHolderProvider {

    RecyclerView.RecycledViewPool getViewHolder();
}
