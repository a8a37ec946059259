/*
 * Declares suspending category fetches keyed by a string. One yields a plain Category list and the
 * other the whole CategoryListResponse, both wrapped in CallResult.
 */
package app.repository;

import com.sysazo.local.sysazo.domainmodel.category.Category;
import com.sysazo.local.sysazo.domainmodel.category.CategoryListResponse;

import java.util.List;

import app.result.CallResult;

import kotlin.coroutines.Continuation;

public interface CategoryRepository {
    Object getCategories(String str, Continuation<? super CallResult<? extends List<Category>>> continuation);

    Object getCategoryList(String str, Continuation<? super CallResult<CategoryListResponse>> continuation);
}
