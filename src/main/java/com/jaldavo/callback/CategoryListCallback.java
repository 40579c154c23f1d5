package com.jaldavo.callback;

/**
 * Home category icons; the eight-icon request hands its result on through BaseListCallback9.
 */
public interface CategoryListCallback extends BaseListCallback9 {
}
