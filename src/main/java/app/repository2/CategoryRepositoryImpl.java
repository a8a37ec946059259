/*
 * Implements the repository2 category interface by passing each call unchanged to an
 * app.repository.CategoryRepository data source, so results, errors and suspension all come from
 * that source.
 */
package app.repository2;

import com.sysazo.local.sysazo.domainmodel.category.Category;
import com.sysazo.local.sysazo.domainmodel.category.CategoryListResponse;

import app.result.CallResult;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryRepositoryImpl implements CategoryRepository {

    /**
     * Both interface methods delegate here; the fully qualified name is needed because
     * app.repository has its own CategoryRepository type.
     */
    public final app.repository.CategoryRepository dataSource;

    /**
     * A null data source fails here through Kotlin's parameter check, so the final field is never
     * null.
     */
    public CategoryRepositoryImpl(app.repository.CategoryRepository dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }

    @Override // app.repository2.CategoryRepository
    public final Object getCategories(String code, Continuation<? super CallResult<? extends List<Category>>> continuation) {
        return this.dataSource.getCategories(code, continuation);
    }

    @Override // app.repository2.CategoryRepository
    public final Object getCategoryList(String cgtCode, Continuation<? super CallResult<CategoryListResponse>> continuation) {
        return this.dataSource.getCategoryList(cgtCode, continuation);
    }
}
