/*
 * List row for a commuter pass the user can pick: it shows the pass's sections stacked inside a
 * card whose background reflects the checked state. The constructor inflates one child view per
 * section up front and keeps them in sectionViews. bind moves those views into the row's root,
 * sets the lazily built checked-state UI model and installs a ClickForwarder on the root. For
 * diffing, rows with the same passNo are the same item, and content is compared by passNo and
 * isChecked only, so a change in sections alone does not count as a content change.
 */
package commuter.pass;

import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import kotlin.collections.CollectionsKt;
import app.common.AppUtils;
import app.ui.list.ListDividerDecoration;
import kotlin.jvm.functions.Function0;
import androidx.viewbinding.ViewBinding;
import com.xwray.groupie.Item;
import app.poi.result.ClickForwarder;
import app.ui.listitem.ListItemUiModel;
import app.databinding.GaldeBexSectionItemBinding;
import app.text.ColorValue;
import kotlin.Lazy;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.GaldeBexSection;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ui.binding.TimetableItemBindingBase;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.xwray.groupie.viewbinding.BindableItem;

public final class GaldeBexSectionsCheckableItem extends BindableItem implements ListDividerDecoration.DividerExemptItem {

    public static final int STABILITY;

    static {
        STABILITY = 0;
    }

    public final boolean isChecked;
    public final String passNo;
    public final Function0<Unit> onSelected;
    /**
     * Built on the first getValue in bind and reused afterwards; it depends only on isChecked,
     * which cannot change after construction.
     */
    public final Lazy uiModel$delegate;
    public final List<View> sectionViews;

    public GaldeBexSectionsCheckableItem(
            Context context,
            boolean isChecked,
            List<GaldeBexSection> sections,
            String passNo,
            Function0<Unit> onSelected) {
        super();
        // Kotlin null check: a null passNo throws NullPointerException here, before any views are
        // inflated.
        Intrinsics.checkNotNullParameter(passNo, "passNo");
        this.isChecked = isChecked;
        this.passNo = passNo;
        this.onSelected = onSelected;
        this.uiModel$delegate = AppUtils.unsynchronizedLazy(new Function0() {
            @Override
            public final Object invoke() {
                final GaldeBexSectionsCheckableItemUiModel.UiModelCompanion uiModelCompanion = GaldeBexSectionsCheckableItemUiModel.Companion;
                final boolean checked = isChecked;

                uiModelCompanion.getClass();
                return new GaldeBexSectionsCheckableItemUiModel(checked);
            }
        });
        List list;
        // Null or empty sections still yield one view, built from a null section, which the
        // section UI model shows as unregistered; an empty list gives sectionViews of size one.
        if ((sections != null && !sections.isEmpty()) != true) {
            list = CollectionsKt.listOf(createSectionView(context, null));
        } else {
            // collectionSizeOrDefault returns the list's size here, so three sections give a
            // capacity of three and three views in the same order.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(sections, 10));
            Iterator<GaldeBexSection> iterator = sections.iterator();
            while (iterator.hasNext()) {
                arrayList.add(createSectionView(context, iterator.next()));
            }
            list = arrayList;
        }
        this.sectionViews = list;
    }

    @Override
    public boolean hasSameContentAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Same-type rows have equal content when passNo and isChecked match, and sections are not
        // compared; other item types fall back to equals.
        if (other instanceof GaldeBexSectionsCheckableItem) {
            String passNo = this.passNo;
            GaldeBexSectionsCheckableItem galdeBexSectionsCheckableItem = (GaldeBexSectionsCheckableItem) other;
            return Intrinsics.areEqual(passNo, galdeBexSectionsCheckableItem.passNo) && this.isChecked == galdeBexSectionsCheckableItem.isChecked;
        }
        return equals(other);
    }

    @Override
    public boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Rows are matched by passNo alone, so toggling isChecked makes the adapter treat the row
        // as changed content rather than a different item.
        return other instanceof GaldeBexSectionsCheckableItem
                ? Intrinsics.areEqual(this.passNo, ((GaldeBexSectionsCheckableItem) other).passNo)
                : super.isSameAs(other);
    }

    @Override
    public void bind(ViewBinding binding, int position) {
        GaldeBexSectionItemBinding galdeBexSectionItemBinding = (GaldeBexSectionItemBinding) binding;
        Intrinsics.checkNotNullParameter(galdeBexSectionItemBinding, "binding");
        galdeBexSectionItemBinding.setSectionData((GaldeBexSectionsCheckableItemUiModel) this.uiModel$delegate.getValue());
        ViewGroup viewGroup = galdeBexSectionItemBinding.root;
        // A recycled root may still hold another item's views, and a view can have only one
        // parent, so the root is emptied before this item's views are added.
        viewGroup.removeAllViews();
        Iterator<View> it = this.sectionViews.iterator();
        while (it.hasNext()) {
            viewGroup.addView(it.next());
        }
        // The listener is set on every bind because a recycled root keeps the previous item's
        // listener.
        galdeBexSectionItemBinding.getRoot().setOnClickListener(new ClickForwarder(this, 5));
    }

    @Override
    public ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The view must come from getLayout's layout, whose data binding class is
        // GaldeBexSectionItemBinding; any other layout fails this cast.
        return (GaldeBexSectionItemBinding) DataBindingUtil.bind(view);
    }

    public final View createSectionView(Context context, GaldeBexSection galdeBexSection) {
        LayoutInflater from = LayoutInflater.from(context);
        // Inflated with no parent and not attached, because bind adds the view to the row's root
        // later.
        TimetableItemBindingBase timetableItemBindingBase = (TimetableItemBindingBase) DataBindingUtil.inflate(from, R.layout.icon_text_list_item, null, false);
        GaldeBexSectionsItemSectionUiModel.SectionUiModelFactory sectionUiModelFactory = GaldeBexSectionsItemSectionUiModel.Companion;
        final GaldeBexSectionsItemSectionUiModel sectionUiModel = sectionUiModelFactory.create(galdeBexSection);

        timetableItemBindingBase.setTimetableViewModel(new ListItemUiModel(
                sectionUiModel.title, sectionUiModel.subText, null, null, new ColorValue.ResourceColor(R.color.transparent), null, 126966));
        View view = timetableItemBindingBase.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "inflate(LayoutInflater.f…         )\n        }.root");
        // Clears the section row's foreground so it draws nothing over the card's checked or
        // unchecked background.
        view.setForeground(null);
        return view;
    }

    @Override
    public int getLayout() {
        return R.layout.route_commuter_pass_sections_checkable_item;
    }
}
