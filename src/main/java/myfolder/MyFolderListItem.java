/*
 * One folder row in a Groupie list. It keeps the folder, its sort and position data and its click
 * callbacks. On first use it derives a display model for the name, spot count, arrow and edit
 * flag, then binds that model and the click and long-click handlers to the row layout. Groupie's
 * diffing calls isSameAs to match rows by folder id, and hasSameContentAs to decide whether a
 * matched row must be bound again.
 */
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

public final class MyFolderListItem extends BindableItem {
    public final MyFolder folder;
    /**
     * This list is compared in hasSameContentAs, so a change in it rebinds the row even when the
     * row's own display model is unchanged.
     */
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
     * expanded chooses the down or right arrow and editable is the edit flag. A null editCallback
     * means the row gets no edit menu.
     */
    public MyFolderListItem(MyFolder folder, boolean expanded, boolean editable, LanraZoSortType sortType, int position, List<MyFolderId> folderIds, Function0<Unit> onItemClick, Function0<Unit> onItemEdit, Function0<Unit> editCallback) {
        super();
        Intrinsics.checkNotNullParameter(sortType, "sortType");
        this.folder = folder;
        this.isEditable = editable;
        this.sortType = sortType;
        this.position = position;
        this.folderIds = folderIds;
        this.onItemClick = onItemClick;
        this.onItemEdit = onItemEdit;
        this.uiModel = AppUtils.unsynchronizedLazy(new Function0() {
            @Override
            public final Object invoke() {
                MyFolder myFolder = MyFolderListItem.this.folder;
                boolean editable = MyFolderListItem.this.isEditable;
                Intrinsics.checkNotNullParameter(myFolder, "folder");
                List<LanraZo> spots = myFolder.spotList;
                int size;
                // A null spot list counts as zero spots. For example, in edit mode 99 spots show
                // the raw text 99 and 100 spots show the over-max text. Outside edit mode, 100
                // spots are formatted into the number resource as 100.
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
                return new MyFolderListItemUiModel(UiText.Companion.raw(myFolder.folderName), countText,
                        expanded
                        ? DrawableValue.Companion.create(R.drawable.ic_disclosure_down, new ColorValue.AttributeColor(R.attr.colorIconSecondary))
                        : DrawableValue.Companion.create(R.drawable.ic_disclosure_right, new ColorValue.AttributeColor(R.attr.colorIconSecondary)),
                        editable);
            }
        });
        // The edit menu is a one-item list labelled with the edit string, and its action is the
        // callback. It is built the first time it is read.
        this.editAction = AppUtils.unsynchronizedLazy(new Function0() {
            @Override
            public final Object invoke() {
                if (editCallback == null) {
                    return null;
                }
                return CollectionsKt.listOf(new PopupMenuItem(new UiText.Resource(R.string.edit), null, editCallback));
            }
        });
    }

    @Override
    public final boolean hasSameContentAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (other instanceof MyFolderListItem) {
            // Content equality covers the display model, sort type, position and folder id list.
            // Because position is included, moving a row also rebinds it.
            return Intrinsics.areEqual(((MyFolderListItem) other).getUiModel(), this.getUiModel()) && ((MyFolderListItem) other).sortType == this.sortType && ((MyFolderListItem) other).position == this.position && Intrinsics.areEqual(((MyFolderListItem) other).folderIds, this.folderIds);
        }
        // Items of other types fall back to plain equals.
        return this.equals(other);
    }

    @Override
    public final boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Rows count as the same item when their folder ids are equal, so a renamed folder updates
        // in place instead of being replaced.
        return !(other instanceof MyFolderListItem) ? super.isSameAs(other) : Intrinsics.areEqual(((MyFolderListItem) other).folder.folderId, this.folder.folderId);
    }

    @Override
    public final void bind(ViewBinding viewBinding, int v) {
        FareActionBinding binding = (FareActionBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.setViewModel(this.getUiModel());
        // The action view and the whole row get separate click handlers, each built from this
        // item.
        binding.action.setOnClickListener(new ClickHandler(this, 13));
        binding.getRoot().setOnClickListener(new ClickForwarder(this, 11));
        // Reading editAction here builds the menu list the first time a row binds.
        List menuItems = (List) this.editAction.getValue();
        // The long-press menu is attached only when an edit callback exists and the row is not in
        // edit mode. In every other case the row is made not long-clickable.
        if (menuItems != null && !this.isEditable) {
            View view = binding.getRoot();
            FolderLongClickListener longClickListener = new FolderLongClickListener(menuItems);
            view.setOnLongClickListener(longClickListener);
            return;
        }
        binding.getRoot().setLongClickable(false);
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        FareActionBinding binding = FareActionBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return binding;
    }

    @Override
    public final int getLayout() {
        return R.layout.route_my_folder_list_item;
    }

    public final MyFolderListItemUiModel getUiModel() {
        // Both binding and hasSameContentAs read the display model through this getter.
        return (MyFolderListItemUiModel) this.uiModel.getValue();
    }
}
