package com.jalvivan.libbasecoreui.constants;

/**
 * The app's identity, filled by the application before BaseApplication.onCreate runs;
 * UNIQUE_ID (the device id) is set by BaseApplication.
 */
public class AppConfigInfo {

    public static String APPLICATION_ID = "";

    public static String APP_COMPANY = "";

    public static boolean APP_DEBUG;

    public static String APP_NAME = "";

    public static String CHANNEL = "";

    public static int VERSION_CODE;

    public static String VERSION_NAME = "";

    public static String UNIQUE_ID = "";
}
