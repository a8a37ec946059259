/*
 * Fills a list section with the rows that describe a place. Given a place detail, it appends rows
 * in a fixed order: share and phone actions, images, address, gateway link, point-out link and
 * provider credit. It then replaces the section's contents with these rows in a single update.
 * Which rows appear depends on whether the detail is a share info, a spot or a node, and on which
 * of their values are non-null; the address row is always added. Each interactive row gets an
 * action object that holds the fragment, so taps are routed back through it.
 */
package app.dravetia;

import com.xwray.groupie.Section;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.detail.Gateway;
import com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetail;
import com.sysazo.local.sysazo.domainmodel.poi.detail.Provider;
import com.sysazo.local.sysazo.domainmodel.poi.spot.Image;
import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeDetails;
import app.route.contents.DetailActionsItem;
import app.route.contents.ImageListItem;
import app.route.contents.DraveTiaImageItem;
import app.text.ColorValue;
import app.core.ConstantMappers;
import kotlin.Unit;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.listitem.IconTextListItem;
import app.ui.listitem.ListItemContent;
import app.ui.listitem.ProviderItem;
import route.poidetail.PoiDetailListItem;
import app.text.DrawableValue;
import app.text.UiText;
import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class PoiDetailContentsBuilder extends Lambda implements Function1 {

    public final Section binder;
    public final DraveTiaPageItemFragment fragment;

    public PoiDetailContentsBuilder(Section customerListAdapter, DraveTiaPageItemFragment draveTiaPageItemFragment) {
        super(1);
        this.binder = customerListAdapter;
        this.fragment = draveTiaPageItemFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Casting here means that a non-PoiDetail argument throws ClassCastException immediately,
        // and a null argument throws from the check.
        Intrinsics.checkNotNullParameter((PoiDetail) obj, "it");
        Section customerListAdapter = this.binder;
        DraveTiaPageItemFragment draveTiaPageItemFragment = this.fragment;
        DraveTiaPageItemFragment.Companion companion = DraveTiaPageItemFragment.Companion;
        Objects.requireNonNull(draveTiaPageItemFragment);
        // Rows are collected in this builder and published only at the end, so the section changes
        // once per detail.
        ListBuilder arrayListBuilder = new ListBuilder();
        // The share row requires non-null share text. A phone number is attached only when the
        // place is also a spot.
        PoiDetail.ShareInfo shareInfo = (PoiDetail.ShareInfo) (!(obj instanceof PoiDetail.ShareInfo) ? null : obj);
        if (shareInfo != null) {
            String shareText = shareInfo.getShareText();
            if (shareText != null) {
                PoiDetail.Spot spot = (PoiDetail.Spot) (!(obj instanceof PoiDetail.Spot) ? null : obj);
                String tel = spot != null ? spot.phone : null;
                arrayListBuilder.add(new DetailActionsItem(shareText, tel, new DraveTiaActionHandler(draveTiaPageItemFragment)));
            }
        }
        PoiDetail.Spot spot = (PoiDetail.Spot) (!(obj instanceof PoiDetail.Spot) ? null : obj);
        List<Image> list = spot != null ? spot.images : null;
        // Image rows need at least one image. A single image gets one image item whose tap opens
        // the gallery. Two or more images get an image list item whose tap passes the clicked
        // index.
        if ((list == null || list.isEmpty()) ? false : true) {
            String name = ((PoiDetail) obj).getName();
            if (list.size() == 1) {
                arrayListBuilder.add(new DraveTiaImageItem(CollectionsKt.first(list), true, true, new OpenImageGalleryAction(draveTiaPageItemFragment, name, list)));
            } else {
                arrayListBuilder.add(new ImageListItem(list, new OnImageClickAction(draveTiaPageItemFragment, name, list)));
            }
        }
        String displayPostalCode = ((PoiDetail) obj).getDisplayPostalCode();
        // a postal code, when present, is shown in front of the address
        String address = (displayPostalCode == null || displayPostalCode.length() == 0) ? ((PoiDetail) obj).getAddressName() : ConstantMappers.concatThree(displayPostalCode, "  ", ((PoiDetail) obj).getAddressName());
        UiText.Companion uiTextFactory = UiText.Companion;
        // The address row is added for every detail, whatever its type.
        arrayListBuilder.add(new PoiDetailListItem(new UiText.Resource(R.string.address), address, false, null, 12));
        // The gateway row appears only for node details whose first node detail has a non-null
        // gateway list. An empty list still adds the row.
        PoiDetail.Node node = (PoiDetail.Node) (!(obj instanceof PoiDetail.Node) ? null : obj);
        List<NodeDetails> nodeDetailsList = node != null ? node.nodeDetails : null;
        NodeDetails nodeDetails = nodeDetailsList != null ? CollectionsKt.firstOrNull(nodeDetailsList) : null;
        List<Gateway> gateways = nodeDetails != null ? nodeDetails.gateways : null;
        if (gateways != null) {
            arrayListBuilder.add(new IconTextListItem(new UiText.Resource(R.string.route_contents_gateway), null, 0, null, null, null, null, null, null, null, DrawableValue.Companion.create(R.drawable.ic_disclosure_right, new ColorValue.AttributeColor(R.attr.colorIconSecondary)), null, null, null, null, new OpenGatewayListAction(draveTiaPageItemFragment, gateways), 129022));
        }
        // Repeats the share-info check from above. A non-null point-out URL adds a row whose tap
        // opens the link in a web view titled with the place name.
        PoiDetail.ShareInfo pointOutInfo = (PoiDetail.ShareInfo) (!(obj instanceof PoiDetail.ShareInfo) ? null : obj);
        if (pointOutInfo != null) {
            String pointOutUrl = pointOutInfo.getPointOutUrl();
            if (pointOutUrl != null) {
                arrayListBuilder.add(new IconTextListItem(new UiText.Resource(R.string.route_point_out_about_poi), null, 0, null, null, null, null, null, null, null, DrawableValue.Companion.create(R.drawable.ic_disclosure_right, new ColorValue.AttributeColor(R.attr.colorIconSecondary)), null, null, null, null, new OpenPoiDetailLinkAction(draveTiaPageItemFragment, pointOutUrl, (PoiDetail) obj), 129022));
            }
        }
        Provider resolveProvider = ((PoiDetail) obj).resolveProvider();
        if (resolveProvider != null) {
            String url = resolveProvider.url;
            String str = resolveProvider.providerName;
            // The provider row is clickable only when the provider has a URL; without one, its
            // action is null.
            arrayListBuilder.add(new ProviderItem(null, new ListItemContent.DisplayType.TextDisplayType(uiTextFactory.raw(str)), false, url != null ? new OpenUrlAction(draveTiaPageItemFragment, url) : null, 5));
        }
        // Replaces the section's items with the built list. CollectionsKt.build makes the builder
        // read-only, so it cannot be appended to afterwards.
        customerListAdapter.update(CollectionsKt.build(arrayListBuilder));
        return Unit.INSTANCE;
    }
}
