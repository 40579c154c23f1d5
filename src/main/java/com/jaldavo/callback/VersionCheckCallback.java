package com.jaldavo.callback;

/**
 * Result of the update check (BaseObjectBean of BeanAndroid); errors go through BaseObjectCallback39.
 */
public interface VersionCheckCallback extends BaseObjectCallback39 {
}
