package com.jaldavo.fragment;

import com.jaldavo.view.loadmoregridview.LoadMoreListener;
import com.jaldavo.view.loadmoregridview.LoadMoreView;

/**
 * Loads the next page of the category's goods with the current sort; onSuccess advances the page.
 */
class ClassifyLoadMoreHandler implements LoadMoreListener {
    final ClassfyFragment classifyFragment;

    ClassifyLoadMoreHandler(ClassfyFragment fragment) {
        classifyFragment = fragment;
    }

    @Override
    public void onLoadMore(LoadMoreView view) {
        classifyFragment.categoryRequest.loadGoods(classifyFragment.sortType, classifyFragment.categoryId,
                classifyFragment.page, classifyFragment.isChildCategory, classifyFragment,
                classifyFragment.getActivity());
    }
}
