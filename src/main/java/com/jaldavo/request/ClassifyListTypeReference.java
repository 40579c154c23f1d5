/*
 * Named fastjson TypeReference that captures BaseListBean<BeanClassfy> for parsing a category
 * list. The CategoryListListener that creates it is stored as owner.
 */
package com.jaldavo.request;

import com.alibaba.fastjson.TypeReference;
import com.jaldavo.bean.BaseListBean;
import com.jaldavo.bean.BeanClassfy;

class ClassifyListTypeReference extends TypeReference<BaseListBean<BeanClassfy>> {
    final CategoryListListener owner;

    ClassifyListTypeReference(CategoryListListener paramCategoryListListener) {
        this.owner = paramCategoryListListener;
    }
}
