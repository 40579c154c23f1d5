/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.jaldavo.adapter;

class Placeholder {
}
