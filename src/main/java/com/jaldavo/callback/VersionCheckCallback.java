package com.jaldavo.callback;

/**
 * Result of the update check (BaseObjectBean of BeanAndroid); errors go through VersionCheckRequestCallback.
 */
public interface VersionCheckCallback extends VersionCheckRequestCallback {
}
