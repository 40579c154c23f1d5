package com.jaldavo.callback;

/**
 * PK goods detail; the goods-detail request hands its result on through BaseObjectCallback16.
 */
public interface GoodsDetailCallback extends BaseObjectCallback16 {
}
