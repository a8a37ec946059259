package app.lanrazo.historyedit;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import kotlin.Lazy;

import android.view.View;

import app.binding.CheckBoxBinding;
import app.poi.result.ClickForwarder;
import app.poi.result.ClickHandler;

import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.GroupieViewHolder;

import com.sysazo.local.sysazo.R;

import kotlin.jvm.functions.Function0;

import java.util.List;
import java.util.Objects;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;


import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.Unit;
import kotlin.LazyKt;


/**
 * List row for one folder in edit mode. Rows count as the same item when folderIds match, and as
 * the same content when folderId, folderName, folderCount and isChecked all match.
 */
public final class MyFolderEditItem extends BindableItem {
    public static final int DEFAULT_FLAGS;
    public final boolean isChecked;
    public final String folderId;
    public final String folderName;
    public final ItemTouchHelper touchHelper;
    public final Function0<Unit> onEditClick;
    public final Function0<Unit> onDeleteClick;
    public final Lazy uiModel;
    private final int folderCount;

    static {
        DEFAULT_FLAGS = 0;
    }

    public MyFolderEditItem(boolean isChecked, String folderId, String folderName, int folderCount,
            ItemTouchHelper touchHelper, Function0 onEditClick, Function0 onDeleteClick,
            DefaultConstructorMarker marker) {
        this.isChecked = isChecked;
        this.folderId = folderId;
        this.folderName = folderName;
        this.touchHelper = touchHelper;
        this.onEditClick = onEditClick;
        this.onDeleteClick = onDeleteClick;
        this.folderCount = folderCount;
        // folderCount also feeds the lazy UI model. The model is built on the first bind and
        // reused on later binds.
        uiModel = LazyKt.lazy(new FolderInfoFactory(this, folderCount));
    }

    @Override
    public final boolean isSameAs(Item other) {
        // Other item types defer to the superclass.
        return other instanceof MyFolderEditItem
                ? Objects.equals(((MyFolderEditItem) other).folderId, folderId)
                : super.isSameAs(other);
    }

    @Override
    public final boolean hasSameContentAs(Item other) {
        if (other instanceof MyFolderEditItem) {
            MyFolderEditItem item = (MyFolderEditItem) other;
            return Objects.equals(item.folderId, folderId) && Objects.equals(item.folderName, folderName)
                    && item.isChecked == isChecked && item.folderCount == folderCount;
        }
        // Any other item type falls back to plain equals.
        return equals(other);
    }

    @Override
    public final int getLayout() {
        return R.layout.poi_my_folder_edit_item;
    }

    @Override
    public final int getDragDirs() {
        return 3;
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        CheckBoxBinding binding = (CheckBoxBinding) DataBindingUtil.bind(view);
        return binding;
    }

    /**
     * All binding is done in the view-holder overload of bind, which also needs the view holder for the touch
     * listener.
     */
    @Override
    public final void bind(ViewBinding viewBinding, int position) {
    }

    @Override
    public final void bind(GroupieViewHolder viewHolder, int position, List payloads) {
        CheckBoxBinding binding = (CheckBoxBinding) viewHolder.binding;
        binding.setViewModel((MyFolderEditItemUiModel) uiModel.getValue());
        // Listeners are set again on every bind, so a recycled view always calls back into the
        // item it now shows.
        binding.getRoot().setOnClickListener(new ClickForwarder(this, 2));
        binding.actionButton.setOnClickListener(new ClickHandler(this, 5));
        binding.endIcon.setOnTouchListener(new TouchHolderListener(this, viewHolder, 0));
    }
}
