package com.jaldavo.callback;

/**
 * Home banner list; the slide-list request hands its result on through SlideListCallback.
 */
public interface BannerListCallback extends SlideListCallback {
}
