/*
 * Turns a list of nearby station nodes into list rows and pushes them into a Groupie adapter. Each
 * node becomes an icon-text row showing its name and, when available, a formatted distance.
 * Tapping a row runs a StationSelectedAction bound to the owning fragment and that node. An empty
 * input yields a single caption row instead.
 */
package app.moverecord.ui;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.unit.Distance;

import app.text.DimensionValue;
import app.text.UiText;
import app.ui.listitem.IconTextListItem;
import app.ui.listitem.TextListItem;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.xwray.groupie.GroupieAdapter;
import app.route.ui.DistanceFormat;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AroundStationListBuilder extends Lambda implements Function1 {
   public final GroupieAdapter $listState;
   public final MoveRecordEditSelectStationFragment $this_invoke;

   public AroundStationListBuilder(GroupieAdapter listState, MoveRecordEditSelectStationFragment fragment) {
      super(1);
      this.$listState = listState;
      this.$this_invoke = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      // The input arrives untyped through Function1 and is treated as a list of Poi.Node; any
      // other element type fails with ClassCastException in the loop below.
      List nodeList = (List) value;
      Intrinsics.checkNotNullParameter(nodeList, "nodeList");
      MoveRecordEditSelectStationFragment fragment = this.$this_invoke;
      ListBuilder items = new ListBuilder<>();
      // With no nodes the loop below adds nothing, so the adapter ends up holding only this
      // empty-state message.
      if (nodeList.isEmpty()) {
         UiText.Companion companion = UiText.Companion;
         int emptyMessage = R.string.route_move_record_edit_select_around_station_empty;
         items.add(new TextListItem(new UiText.Resource(emptyMessage), new DimensionValue.ResourceDimension(R.dimen.margin_xlarge), R.attr.textAppearanceCaption2, null, 4, 8));
      }

      Iterator iterator = nodeList.iterator();

      while(iterator.hasNext()) {
         Poi.Node node = (Poi.Node)iterator.next();
         UiText.Companion textFactory = UiText.Companion;
         UiText nameText = textFactory.raw(node.name);
         Distance distance = node.distance;
         String formattedDistance;
         UiText distanceText;
         // A row gets no distance text when the node has no distance or when formatting returns
         // null.
         if (distance != null && (formattedDistance = DistanceFormat.formatDistance(distance.unbox_impl())) != null) {
            distanceText = textFactory.raw(formattedDistance);
         } else {
            distanceText = null;
         }

         items.add(new IconTextListItem(nameText, null, 0, null, null, null, null, null, null, distanceText, null, null, null, null, null, new StationSelectedAction(fragment, node), 130046));
      }

      List builtList = CollectionsKt.build(items);
      // Each call replaces the adapter's whole content with the newly built list.
      this.$listState.update(builtList);
      return Unit.INSTANCE;
   }
}
