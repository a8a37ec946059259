/*
 * Shows one Article as a row in a Groupie list. The constructor keeps the click callback and a
 * lazy UI model built from the article's image path, title and register date, with the date
 * formatted by the yyyyMMdd_period pattern. initializeViewBinding attaches a data binding to the
 * row view. bind then pushes the cached model into that binding and sets the row's click listener.
 */
package app.maptop.around;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dateformat.DateFormatPattern;
import app.databinding.ActionItemBinding;
import app.map.layer.CommonUtils;
import app.poi.result.ClickHandler;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.spot.Article;

import kotlin.jvm.functions.Function0;

import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;

import kotlin.LazyKt;

import com.xwray.groupie.viewbinding.BindableItem;


import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ArticleItemBinder extends BindableItem {

    public static final int initFlag;
    public final Function0<Unit> onClick;
    public final Lazy uiModel$delegate;

    static {
        initFlag = 0;
    }

    @Override
    public final int getLayout() {
        return R.layout.route_map_bottom_sheet_article_item;
    }

    public ArticleItemBinder(final Article article, Function0<Unit> onClick) {
        super();
        Intrinsics.checkNotNullParameter(article, "article");
        this.onClick = onClick;
        // Built on first read and then cached, so rebinding the same item while scrolling formats
        // the date only once. The article is captured here and checked non-null in the constructor
        // before this lazy can run.
        this.uiModel$delegate = LazyKt.lazy(new Function0<Object>() {
            @Override
            public Object invoke() {
                ArticleItemUiModel.Companion companion = ArticleItemUiModel.Companion;
                Objects.requireNonNull(companion);
                Intrinsics.checkNotNullParameter(article, "article");
                return new ArticleItemUiModel(article.imagePath, article.title,
                        CommonUtils.formatZonedDateTime(article.registerDate, DateFormatPattern.yyyyMMdd_period));
            }
        });
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int bindingFlag = ActionItemBinding.initFlag;
        // Binds the row view that is already inflated rather than inflating a new one; the null
        // check right after throws if bind returns null.
        final ActionItemBinding binding = (ActionItemBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return binding;
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        ActionItemBinding binding = (ActionItemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.setItemData((ArticleItemUiModel)this.uiModel$delegate.getValue());
        // Set on every bind because the row view may be recycled from another item and would
        // otherwise keep that item's listener.
        binding.getRoot().setOnClickListener(new ClickHandler(this, 12));
    }
}
