package app.repository2;

import com.sysazo.local.sysazo.domainmodel.category.Category;
import com.sysazo.local.sysazo.domainmodel.category.CategoryListResponse;

import app.result.CallResult;

import coroutines.d0_2;

import java.util.List;

import l20.d_2;

/**
 * Thin layer over the app.repository data source. Both calls forward their arguments and the
 * continuation unchanged, so results and failures come straight from it.
 */
public final class CategoryRepositoryImpl implements CategoryRepository {

    public final app.repository.CategoryRepository dataSource;

    public CategoryRepositoryImpl(app.repository.CategoryRepository dataSource) {
        d0_2.S(dataSource, "dataSource");
        this.dataSource = dataSource;
    }

    @Override // app.repository2.CategoryRepository
    public final Object getCategories(String code, d_2<? super CallResult<? extends List<Category>>> continuation) {
        return this.dataSource.getCategories(code, continuation);
    }

    @Override // app.repository2.CategoryRepository
    public final Object getCategoryList(String cgtCode, d_2<? super CallResult<CategoryListResponse>> continuation) {
        return this.dataSource.getCategoryList(cgtCode, continuation);
    }
}
