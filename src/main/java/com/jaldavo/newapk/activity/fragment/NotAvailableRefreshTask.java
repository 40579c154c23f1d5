/*
 * Delayed refresh step for NotAvailableFragment: it resets pageNumber to 1, re-enables load-more
 * and requests page 1. It sets refreshing last, so the callback clears the old items and ends the
 * pull.
 */
package com.jaldavo.newapk.activity.fragment;

/**
 * 下拉刷新时延时执行的任务
 */

class NotAvailableRefreshTask implements Runnable {

    final NotAvailableRefreshListener handler;

    NotAvailableRefreshTask(NotAvailableRefreshListener availableRefreshListener) {
        this.handler = availableRefreshListener;
    }

    @Override
    public void run() {
        handler.fragment.pageNumber = 1;
        handler.fragment.loadMoreContainer.loadMoreFinish(false, true);//重置“加载更多”状态
        handler.fragment.dataLoader.requestRedList("2", handler.fragment.userId, "2", handler.fragment.pageNumber + "", handler.fragment, handler.fragment.getActivity());//从第一页重新请求
        handler.fragment.refreshing = true;//刷新标志为true
    }
}
