/*
 * A marker interface with no methods, so implementing it requires nothing.
 */
package com.jaldavo.callback;

public interface EmptyCallback {

}
