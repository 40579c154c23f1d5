/*
 * Compile-time build constants; CHANNEL holds the same value as YYJXApplication.channel, which the
 * analytics setup uses.
 */
package com.jaldavo;

public final class AppConfig {

    public static final boolean DEBUG = false;

    public static final String PACKAGE_NAME = "com.jaldavo";

    public static final String BUILD_TYPE = "release";

    public static final String CHANNEL = "yingyongbao";

    public static final int VERSION_CODE = 19;

    public static final String VERSION_NAME = "1.4.1";
}
