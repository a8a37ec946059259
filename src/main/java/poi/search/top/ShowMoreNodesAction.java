package poi.search.top;

import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.xwray.groupie.Group;

import java.util.ArrayList;
import java.util.List;

import app.poi.item.PoiListItem;
import app.ui.listitem.ActionUiModel;

/**
 * The "see more" footer of a search-around section: lists every node of the section, in the same
 * rows as the first three, and drops the footer.
 */
public final class ShowMoreNodesAction implements ActionUiModel.ClickAction {
    public final List<Poi.Node> nodes;
    public final com.xwray.groupie.Section section;
    public final SearchAroundBaseFragment fragment;

    public ShowMoreNodesAction(List<Poi.Node> nodes, com.xwray.groupie.Section section, SearchAroundBaseFragment fragment) {
        this.nodes = nodes;
        this.section = section;
        this.fragment = fragment;
    }

    @Override
    public final void onClick() {
        List<Group> rows = new ArrayList<>(this.nodes.size());
        for (Poi.Node node : this.nodes) {
            rows.add(new PoiListItem(node, 2, null, null, false, null, null, new PoiClickAction(this.fragment, node), 124));
        }
        this.section.update(rows);
        this.section.removeFooter();
    }
}
