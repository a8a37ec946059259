package app.repository2;

import com.sysazo.local.sysazo.domainmodel.category.Category;
import com.sysazo.local.sysazo.domainmodel.category.CategoryListResponse;

import app.result.CallResult;

import java.util.List;

import l20.d_2;

public interface CategoryRepository {
    /**
     * Categories for one code; getCategoryList takes its own code and returns the whole response.
     */
    Object getCategories(String code, d_2<? super CallResult<? extends List<Category>>> continuation);

    Object getCategoryList(String cgtCode, d_2<? super CallResult<CategoryListResponse>> continuation);
}
