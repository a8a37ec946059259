/*
 * Fills a RecyclerView with a station list taken from a LinkNodeListViewModel. setViewModel marks
 * the model dirty. executeBindings registers the model's savedState LiveData in observable slot 0
 * and reads the current TransportationLink. When the link is present, it rebuilds the list as a
 * section title followed by one row per node. Later emissions of savedState come back through
 * onFieldChange, which sets a dirty bit so the list is rebuilt on the next pass. Each row's click
 * action is a RubyNodeSaveAction built from the model and that node.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.node.RubyNode;
import com.sysazo.local.sysazo.domainmodel.transportation.TransportationLink;

import kotlin.jvm.internal.ClassReference;
import app.text.DrawableValue;
import app.text.UiText;
import transportation.linklist.LinkNodeListViewModel;
import app.transportation.support.RubyNodeSaveAction;
import com.xwray.groupie.GroupAdapter;
import app.ui.listitem.IconTextListItem;
import app.ui.listitem.ListItemConfig;
import app.ui.listitem.SectionTitleItem;
import kotlin.jvm.internal.Intrinsics;
import app.text.ColorValue;
import kotlin.jvm.internal.Reflection;

public final class NodeListBinding extends NodeListBaseBinding {

    /**
     * Bit 0x1 means savedState emitted, 0x2 means a new view model and 0x4 means full
     * invalidation.
     */
    public long pendingFlags = -1;

    public NodeListBinding(DataBindingComponent component, View view) {
        // One slot is mapped. The root view itself is the RecyclerView, at index 0.
        this(component, view, ViewDataBinding.mapBindings(component, view, 0x1, null, null));
    }

    private NodeListBinding(DataBindingComponent component, View view, Object[] arrObj) {
        super(component, view);
        this.recyclerView = (RecyclerView) arrObj[0];
        recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 0x4 forces a full pass. The 0x7 mask used in executeBindings includes it.
            pendingFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public final void setViewModel(LinkNodeListViewModel linkNodeListViewModel) {
        this.viewModel = linkNodeListViewModel;
        synchronized (this) {
            // ORing keeps any pending LiveData bit, so one pass handles both.
            pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 45 is accepted. Any other id returns false.
        if (45 == variableId) {
            setViewModel((LinkNodeListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        TransportationLink link;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        LinkNodeListViewModel model = viewModel;
        link = null;
        // Any of the three bits triggers both reading and rendering, because the list depends only
        // on savedState.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<TransportationLink> data = null;
            if (model != null) {
                data = model.savedState;
            }
            // This re-points slot 0 at the current model's LiveData, dropping the previous
            // observation. A null model or null LiveData leaves nothing observed.
            updateLiveDataRegistration(0, data);
            // The value is read synchronously, so a LiveData that has not emitted yields null and
            // the list is left as it was.
            link = (data != null) ? data.getValue() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            RecyclerView $this$setupNodeList = recyclerView;
            Intrinsics.checkNotNullParameter($this$setupNodeList, "<this>");
            // A null link skips all adapter work, so stale rows from an earlier link remain.
            if (link != null) {
                // The model is non-null here because link came from its LiveData. The check
                // enforces that before the model is handed to row actions.
                Intrinsics.checkNotNullParameter(model, "nodeClickListener");
                // The adapter and linear layout manager are created only on the first non-empty
                // bind. Later passes reuse them.
                if ($this$setupNodeList.getAdapter() == null) {
                    $this$setupNodeList.setAdapter(new GroupAdapter<>());
                    $this$setupNodeList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager($this$setupNodeList.getContext()));
                }
                RecyclerView.Adapter adapter = $this$setupNodeList.getAdapter();
                // The adapter is narrowed to GroupAdapter, or null if it is some other type.
                GroupAdapter mAdapter = (GroupAdapter) (adapter instanceof GroupAdapter ? adapter : null);
                // Any adapter other than GroupAdapter is rejected with IllegalArgumentException
                // naming its class, or "null".
                if (mAdapter == null) {
                    String simpleName = "null";
                    if (adapter != null) {
                        String name = ((ClassReference) Reflection.getOrCreateKotlinClass(adapter.getClass())).getSimpleName();
                        if (name != null) {
                            simpleName = name;
                        }
                    }
                    String msg3 = "Cast failed " + simpleName + " to " + Reflection.getOrCreateKotlinClass(GroupAdapter.class);
                    throw new IllegalArgumentException(msg3.toString());
                }
                // The whole list is cleared and rebuilt on every pass. For example, a link with
                // three nodes always ends with four items: the title plus three rows.
                mAdapter.clear();
                // The section header's text comes from a string resource, not from the link.
                mAdapter.add(new SectionTitleItem(new ListItemConfig(
                        new UiText.Resource(R.string.transportation_section_title_node_station_list),
                        null,
                        0,
                        ListItemConfig.BackgroundType.BACKGROUND, null, null, null, null, 502
                )));
                for (RubyNode node : link.getNodes()) {
                    // Each row shows the node name with a disclosure icon tinted by the
                    // colorIconSecondary theme attribute. Its action binds the model and that node
                    // together.
                    mAdapter.add(new IconTextListItem(UiText.Companion.raw(node.name), null, 0, null, null, null, null, null, null, null, DrawableValue.Companion.create(R.drawable.ic_disclosure_right, new ColorValue.AttributeColor(R.attr.colorIconSecondary)), null, null, null, null, new RubyNodeSaveAction(model, node), 129022));
                }
            }
        }
    }

    @Override
    public final boolean onFieldChange(int id, Object obj, int field) {
        boolean localChanged = false;
        switch (id) {
            // Slot 0 is the savedState LiveData registered in executeBindings.
            case 0:
                boolean changed = localChanged;
                LiveData<TransportationLink> data = (LiveData<TransportationLink>) obj;
                // Field 0 reports that the whole value changed. Only that case marks bit 0x1 and
                // returns true so the library schedules a rebind.
                if (field == 0) {
                    changed = false;
                    synchronized (this) {
                        pendingFlags |= 0x1L;
                        changed = true;
                    }
                }
                localChanged = changed;
                break;

            default:
                // Unknown slots report no change, so no rebind follows.
                localChanged = false;
                break;
        }
        return localChanged;
    }

    /**
     * This is assigned from slot 0 in the constructor, before the tag is cleared and invalidateAll
     * runs.
     */
    public final RecyclerView recyclerView;
}
