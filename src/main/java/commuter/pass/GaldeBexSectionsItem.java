/*
 * Read-only list row that lists a pass's sections as stacked text rows, without the checked state
 * or click handling of the checkable variant. Section views are inflated once in the constructor
 * and moved into the row's contentLayout on each bind. For diffing, rows with the same passNo are
 * the same item, and content is unchanged only when both passNo and the sections list compare
 * equal.
 */
package commuter.pass;

import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import kotlin.collections.CollectionsKt;
import app.ui.list.ListDividerDecoration;
import com.xwray.groupie.Item;
import app.ui.listitem.ListItemUiModel;
import app.databinding.LinearContentBinding;
import androidx.viewbinding.ViewBinding;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.GaldeBexSection;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ui.binding.TimetableItemBindingBase;
import kotlin.jvm.internal.Intrinsics;
import com.xwray.groupie.viewbinding.BindableItem;

public final class GaldeBexSectionsItem extends BindableItem implements ListDividerDecoration.DividerExemptItem {

    public final String passNo;
    /**
     * Kept so that hasSameContentAs can compare section data; display uses sectionViews instead.
     */
    public final List<GaldeBexSection> sections;
    public final List<View> sectionViews;

    public GaldeBexSectionsItem(
            Context context,
            String passNo,
            List<GaldeBexSection> sections) {
        // Unlike the checkable row, passNo is not null-checked here; Intrinsics.areEqual in the
        // diff methods treats two null passNos as equal.
        this.passNo = passNo;
        this.sections = sections;
        List list;
        // Null or empty sections produce a single unregistered row, so the card always has at
        // least one child.
        if ((sections != null && !sections.isEmpty()) != true) {
            list = CollectionsKt.listOf(createSectionView(context, null));
        } else {
            // The capacity equals the section count, and views are created in list order, one per
            // section.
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
    public void bind(ViewBinding binding, int position) {
        LinearContentBinding linearContentBinding = (LinearContentBinding) binding;
        Intrinsics.checkNotNullParameter(linearContentBinding, "binding");
        ViewGroup viewGroup = linearContentBinding.contentLayout;
        // Clears views left from a previous bind before re-adding, since each view can be attached
        // to only one parent.
        viewGroup.removeAllViews();
        Iterator<View> it = this.sectionViews.iterator();
        while (it.hasNext()) {
            viewGroup.addView(it.next());
        }
    }

    @Override
    public ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Works only for views inflated from route_commuter_pass_sections_item, whose binding
        // class is LinearContentBinding.
        return (LinearContentBinding) DataBindingUtil.bind(view);
    }

    public final View createSectionView(Context context, GaldeBexSection galdeBexSection) {
        LayoutInflater from = LayoutInflater.from(context);
        // Inflated detached, with a null parent, because bind attaches it to contentLayout.
        TimetableItemBindingBase timetableItemBindingBase = (TimetableItemBindingBase) DataBindingUtil.inflate(from, R.layout.icon_text_list_item, null, false);
        GaldeBexSectionsItemSectionUiModel.SectionUiModelFactory sectionUiModelFactory = GaldeBexSectionsItemSectionUiModel.Companion;
        GaldeBexSectionsItemSectionUiModel sectionUiModel = sectionUiModelFactory.create(galdeBexSection);
        // No background color is passed here, while the checkable row passes a transparent color
        // resource.
        timetableItemBindingBase.setTimetableViewModel(new ListItemUiModel(sectionUiModel.title, sectionUiModel.subText, null, null, null, null, 131062));
        View view = timetableItemBindingBase.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "inflate(LayoutInflater.f…l.subText)\n        }.root");
        return view;
    }

    @Override
    public int getLayout() {
        return R.layout.route_commuter_pass_sections_item;
    }

    @Override
    public boolean hasSameContentAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (other instanceof GaldeBexSectionsItem) {
            GaldeBexSectionsItem galdeBexSectionsItem = (GaldeBexSectionsItem) other;
            // The lists are compared with equals, so element order and each section's own equals
            // decide the result.
            if (Intrinsics.areEqual(galdeBexSectionsItem.passNo, this.passNo) && Intrinsics.areEqual(galdeBexSectionsItem.sections, this.sections)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Any other item type is never the same item; this method does not fall back to the
        // superclass as the checkable row does.
        return other instanceof GaldeBexSectionsItem
                && Intrinsics.areEqual(((GaldeBexSectionsItem) other).passNo, this.passNo);
    }
}
