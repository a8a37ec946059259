/*
 * Suspending category lookups that report through CallResult: one yields a plain Category list for
 * a code, and the other yields the full CategoryListResponse for cgtCode.
 */
package app.repository2;

import com.sysazo.local.sysazo.domainmodel.category.Category;
import com.sysazo.local.sysazo.domainmodel.category.CategoryListResponse;

import app.result.CallResult;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface CategoryRepository {
    Object getCategories(String code, Continuation<? super CallResult<? extends List<Category>>> continuation);

    Object getCategoryList(String cgtCode, Continuation<? super CallResult<CategoryListResponse>> continuation);
}
