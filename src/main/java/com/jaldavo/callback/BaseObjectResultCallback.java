package com.jaldavo.callback;

/**
 * Status-only results of the card screen: card actions and phone top-up.
 */
public interface BaseObjectResultCallback extends CardZcCallback {
}
