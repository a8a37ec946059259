package myfolder;

import android.view.View;

import app.poi.result.ClickForwarder;
import app.poi.result.ClickHandler;

import kotlin.collections.CollectionsKt;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolder;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolderId;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZo;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoSortType;

import app.common.AppUtils;

import app.databinding.FareActionBinding;

import app.text.ColorValue;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


import app.text.DrawableValue;
import app.text.UiText;

import app.combine.PopupMenuItem;
import kotlin.jvm.internal.Intrinsics;
import com.xwray.groupie.Item;
import androidx.viewbinding.ViewBinding;
import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.Lazy;

/**
 * Row for one folder. Its UI model and edit menu are computed on first use and then reused, so
 * later changes to the folder do not reach an existing row.
 */
public final class MyFolderListItem extends BindableItem {
    public final MyFolder folder;
    public final List<MyFolderId> folderIds;
    public final boolean isEditable;
    public final Lazy editAction;
    public final int position;
    public final LanraZoSortType sortType;
    public final Function0<Unit> onItemClick;
    public final Function0<Unit> onItemEdit;
    public final Lazy uiModel;
    public static final int viewType;

    static {
        viewType = 0;
    }

    /**
     * z chooses the down or right arrow and z1 is the edit flag. A null function02 means the row
     * gets no edit menu.
     */
    public MyFolderListItem(MyFolder myFolder0, boolean z, boolean z1, LanraZoSortType lanraZoSortType0, int v, List<MyFolderId> list0, Function0<Unit> function00, Function0<Unit> function01, Function0<Unit> function02) {
        super();
        Intrinsics.checkNotNullParameter(lanraZoSortType0, "sortType");
        this.folder = myFolder0;
        this.isEditable = z1;
        this.sortType = lanraZoSortType0;
        this.position = v;
        this.folderIds = list0;
        this.onItemClick = function00;
        this.onItemEdit = function01;
        this.uiModel = (Lazy) AppUtils.unsynchronizedLazy(new Function0() {
            @Override
            public final Object invoke() {
                MyFolder folder0 = MyFolderListItem.this.folder;
                boolean editable = MyFolderListItem.this.isEditable;
                Intrinsics.checkNotNullParameter(folder0, "folder");
                List<LanraZo> spots = folder0.spotList;
                int size;
                // A folder with null spots counts as 0. In edit mode, 99 shows as "99" and 100
                // shows as the over-max text. Outside edit mode, the count fills a formatted
                // string.
                if (spots != null) {
                    size = spots.size();
                } else {
                    size = 0;
                }
                // In edit mode counts above 99 are shown as the over-max text.
                UiText countText = editable
                        ? size > 99
                        ? new UiText.Resource(R.string.route_my_spot_folder_over_max)
                        : UiText.Companion.raw(String.valueOf(size))
                        : UiText.Companion.format(R.string.route_my_spot_folder_number, Integer.valueOf(size));
                // Expanded folders show a down arrow, collapsed ones a right arrow.
                return new MyFolderListItemUiModel(UiText.Companion.raw(folder0.folderName), countText,
                        z
                        ? DrawableValue.Companion.create(R.drawable.ic_disclosure_down, new ColorValue.AttributeColor(R.attr.colorIconSecondary))
                        : DrawableValue.Companion.create(R.drawable.ic_disclosure_right, new ColorValue.AttributeColor(R.attr.colorIconSecondary)),
                        editable);
            }
        });
        this.editAction = (Lazy) AppUtils.unsynchronizedLazy(new Function0() {
            @Override
            public final Object invoke() {
                // With no edit callback there is no menu, and binding then turns long press off.
                if (function02 == null) {
                    return null;
                }
                return CollectionsKt.listOf(new PopupMenuItem(new UiText.Resource(R.string.edit), null, function02));
            }
        });
    }

    @Override
    public final boolean hasSameContentAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (other instanceof MyFolderListItem) {
            // Another folder row matches here only if its UI model, sort type, position and folder
            // id list all equal this row's. A change in position alone is enough to make rows
            // differ. Other types fall back to equals.
            return Intrinsics.areEqual(((MyFolderListItem) other).getUiModel(), this.getUiModel()) && ((MyFolderListItem) other).sortType == this.sortType && ((MyFolderListItem) other).position == this.position && Intrinsics.areEqual(((MyFolderListItem) other).folderIds, this.folderIds);
        }
        return this.equals(other);
    }

    @Override
    public final boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Folder rows match by folder id alone. Other types defer to the superclass.
        return !(other instanceof MyFolderListItem) ? super.isSameAs(other) : Intrinsics.areEqual(((MyFolderListItem) other).folder.folderId, this.folder.folderId);
    }

    @Override
    public final void bind(ViewBinding viewBinding0, int v) {
        FareActionBinding fareActionBinding0 = (FareActionBinding) viewBinding0;
        Intrinsics.checkNotNullParameter(fareActionBinding0, "binding");
        fareActionBinding0.setViewModel(this.getUiModel());
        fareActionBinding0.action.setOnClickListener(new ClickHandler(this, 13));
        fareActionBinding0.getRoot().setOnClickListener(new ClickForwarder(this, 11));
        // The edit menu opens on long press only outside edit mode and only when a menu exists.
        // Otherwise long press is disabled, so a listener left on the view by an earlier bind no
        // longer fires.
        List list0 = (List) this.editAction.getValue();
        if (list0 != null && !this.isEditable) {
            View view0 = fareActionBinding0.getRoot();
            FolderLongClickListener folderClickListener0 = new FolderLongClickListener(list0);
            view0.setOnLongClickListener(folderClickListener0);
            return;
        }
        fareActionBinding0.getRoot().setLongClickable(false);
    }

    @Override
    public final ViewBinding initializeViewBinding(View view0) {
        Intrinsics.checkNotNullParameter(view0, "view");
        FareActionBinding fareActionBinding0 = FareActionBinding.bind(view0);
        Intrinsics.checkNotNullExpressionValue(fareActionBinding0, "bind(view)");
        return fareActionBinding0;
    }

    @Override
    public final int getLayout() {
        return R.layout.route_my_folder_list_item;
    }

    public final MyFolderListItemUiModel getUiModel() {
        // Built on the first call from the folder and flags given at construction, then reused.
        return (MyFolderListItemUiModel) this.uiModel.getValue();
    }
}
