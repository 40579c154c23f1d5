package com.jaldavo.callback;

/**
 * Home banner list; the slide-list request hands its result on through BaseListCallback8.
 */
public interface BannerListCallback extends BaseListCallback8 {
}
