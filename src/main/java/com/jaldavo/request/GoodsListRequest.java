package com.jaldavo.request;

/**
 * The category goods list under the name the classify screen uses.
 */
public class GoodsListRequest extends CategoryRequester {
}
