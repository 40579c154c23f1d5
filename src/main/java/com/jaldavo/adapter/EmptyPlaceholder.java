/*
 * Declares an empty package-private class; it holds no state and no methods.
 */
package com.jaldavo.adapter;

class EmptyPlaceholder {

}
