/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.jaldavo.newapk.activity.redpacket;

class NewListedItemHolder {}
