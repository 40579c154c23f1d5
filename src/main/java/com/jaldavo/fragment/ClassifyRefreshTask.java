/*
 * Runs the delayed category refresh: marks the fragment as loading, resets its page to 1 and asks
 * categoryRequest to load that first page with the current sort type, category id and
 * child-category flag.
 */
package com.jaldavo.fragment;

class ClassifyRefreshTask implements Runnable {
    final ClassifyRefreshListener classifyRefresher;

    ClassifyRefreshTask(ClassifyRefreshListener listener) {
        classifyRefresher = listener;
    }

    @Override
    public void run() {
        classifyRefresher.classifyFragment.loadingMore = true;
        classifyRefresher.classifyFragment.page = 1;
        classifyRefresher.classifyFragment.categoryRequest.load(classifyRefresher.classifyFragment.sortType, classifyRefresher.classifyFragment.categoryId, classifyRefresher.classifyFragment.page, classifyRefresher.classifyFragment.isChildCategory, classifyRefresher.classifyFragment, classifyRefresher.classifyFragment.getActivity());
    }
}
