/*
 * Turns a list of pass responses into list rows and pushes them into a Groupie adapter. For each
 * pass, invoke builds two items: a section title that shows the pass number and has a delete
 * button, and a sections item for that pass. The title's delete callback is a DeleteConfirmAction
 * bound to the same pass, which starts the confirm-and-delete flow. All rows go into one flat
 * list, and the adapter is updated once at the end.
 */
package commuter.pass;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.GaldeBexResponse;
import com.sysazo.local.sysazo.route.ui.galdebex.GaldeBexListFragment;


import app.text.UiText;

import app.ui.listitem.ListItemConfig;
import app.ui.listitem.SectionTitleItem;

import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;


import kotlin.collections.builders.ListBuilder;

import com.xwray.groupie.GroupieAdapter;


import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class BuildPassListAction extends Lambda implements Function1 {
    public final GaldeBexListFragment fragment;
    public final GroupieAdapter passListState;

    public BuildPassListAction(GroupieAdapter customerlistadaptercallback, GaldeBexListFragment galdeBexListFragment) {
        super(1);
        this.passListState = customerlistadaptercallback;
        this.fragment = galdeBexListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast is unchecked. A list holding some other element type fails with
        // ClassCastException inside the loop, not on this line.
        List<GaldeBexResponse> list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "galdeBexList");
        GaldeBexListFragment fragment = this.fragment;
        // Flat accumulator with two rows per pass, in order. Three passes give six rows: title,
        // sections, title, sections, title, sections.
        ArrayList arrayList = new ArrayList();
        for (GaldeBexResponse galdeBexResponse : list) {
            KProperty<Object>[] kPropertyArr = GaldeBexListFragment.bindingProperties;
            Objects.requireNonNull(fragment);
            ListBuilder arrayListBuilder = new ListBuilder();
            // The section title resource is joined with the raw pass number text, so each title
            // names its own pass.
            UiText title = new UiText.Resource(R.string.route_commuter_pass_list_section_title).combineWith(UiText.Companion.raw(galdeBexResponse.passNo));
            ListItemConfig.BackgroundType backgroundType = ListItemConfig.BackgroundType.BACKGROUND;
            UiText.Resource resourceText = new UiText.Resource(R.string.deletion);
            // The delete button is only enabled for passes that carry pass info.
            boolean hasInfo = true;
            if (galdeBexResponse.passInfo == null) {
                hasInfo = false;
            }
            // The delete button's enabled flag is hasInfo. Its callback is bound to this pass's
            // response, so tapping it acts on this pass and no other.
            arrayListBuilder.add(new SectionTitleItem(new ListItemConfig(title, null, 0, backgroundType, null, new ListItemConfig.ButtonState.DeleteButton(resourceText, hasInfo), null, new DeleteConfirmAction(fragment, galdeBexResponse), 182)));
            // When passInfo is null the sections argument is null too, so the sections item gets
            // no sections. requireContext throws if the fragment is not attached.
            arrayListBuilder.add(new GaldeBexSectionsItem(fragment.requireContext(), galdeBexResponse.passNo, galdeBexResponse.passInfo == null ? null : galdeBexResponse.passInfo.sections));
            CollectionsKt.addAll(arrayList, CollectionsKt.build(arrayListBuilder));
        }
        // The adapter's groups are replaced by the whole new list. An empty input list therefore
        // clears every row.
        this.passListState.update(arrayList);
        return Unit.INSTANCE;
    }
}
