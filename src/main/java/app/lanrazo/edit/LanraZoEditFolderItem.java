/*
 * Groupie list row that shows a folder name in the poi_my_spot_edit_folder_item layout and runs a
 * supplied callback when the row is tapped. The folder name is wrapped in a
 * LanraZoEditFolderItemUiModel lazily, on the first bind. Later binds of the same item reuse that
 * model.
 */
package app.lanrazo.edit;

import android.view.View;

import app.binding.SingleFieldBinding;

import com.sysazo.local.sysazo.R;

import androidx.viewbinding.ViewBinding;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.databinding.DataBindingUtil;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LanraZoEditFolderItem extends BindableItem {
    public static final int stability = 0;
    /**
     * Invoked with no arguments on every tap of the row's root view.
     */
    public final Function0<Unit> onFolderClick;
    public final Lazy uiModel;

    public LanraZoEditFolderItem(String folderName, Function0<Unit> onFolderClick) {
        Intrinsics.checkNotNullParameter(folderName, "folderName");
        this.onFolderClick = onFolderClick;
        // LazyThreadSafetyMode.NONE skips locking, so uiModel must be read from a single thread
        // only, such as the one that binds rows.
        this.uiModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FolderUiModelFactory(folderName));
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // DataBindingUtil.bind returns null when the view was not inflated from a data-binding
        // layout. The check below makes that fail at once instead of at a later use.
        SingleFieldBinding binding = DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return binding;
    }

    @Override
    public final int getLayout() {
        return R.layout.poi_my_spot_edit_folder_item;
    }

    @Override
    public final void bind(ViewBinding viewBinding, int i) {
        SingleFieldBinding binding = (SingleFieldBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.setItem((LanraZoEditFolderItemUiModel) this.uiModel.getValue());
        // Setting a new listener replaces any earlier one on a recycled root view, so a reused
        // view only calls this item's callback.
        binding.getRoot().setOnClickListener(view -> this.onFolderClick.invoke());
    }

    public static final class FolderUiModelFactory extends Lambda implements Function0 {
        public final String folderName;

        public FolderUiModelFactory(String folderName) {
            super(0);
            this.folderName = folderName;
        }

        @Override
        public final Object invoke() {
            return new LanraZoEditFolderItemUiModel(folderName);
        }
    }
}
