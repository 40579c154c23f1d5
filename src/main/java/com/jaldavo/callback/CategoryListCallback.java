package com.jaldavo.callback;

/**
 * Home category icons; the eight-icon request hands its result on through EightIconCallback.
 */
public interface CategoryListCallback extends EightIconCallback {
}
