package com.jaldavo.callback;

/**
 * Result of changing the user name; the listeners take it as BaseObjectCallback12.
 */
public interface ModUsernameCallback extends BaseObjectCallback12 {
}
