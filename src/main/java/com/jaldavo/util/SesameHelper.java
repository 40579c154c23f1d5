package com.jaldavo.util;

/**
 * Held by HomeFragment and SesameFragment; nothing is called on it.
 */
public class SesameHelper {
}
