package com.jaldavo.callback;

/**
 * Result of changing the user name; the listeners take it as ModUsernameRequestCallback.
 */
public interface ModUsernameCallback extends ModUsernameRequestCallback {
}
