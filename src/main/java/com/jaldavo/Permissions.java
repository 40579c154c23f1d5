package com.jaldavo;

public final class Permissions {

    /* JPush */
    public static final class JPushPermission {
        /**
         * The permission name is prefixed with the app package, the same value as
         * AppConfig.PACKAGE_NAME.
         */
        public static final String JPUSH_MESSAGE = "com.jaldavo.permission.JPUSH_MESSAGE";
    }

}
