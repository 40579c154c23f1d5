package com.jaldavo.callback;

/**
 * PK goods detail; the goods-detail request hands its result on through PkGoodsDetailCallback.
 */
public interface GoodsDetailCallback extends PkGoodsDetailCallback {
}
