package com.jalvivan.libbasecoreui.utils;

/**
 * Whether requests would go through an HTTP proxy (a packet-capture setup).
 */
public class WifiProxyUtils {

    public static boolean isWifiProxy() {
        String host = System.getProperty("http.proxyHost");
        String port = System.getProperty("http.proxyPort");
        return host != null && !host.isEmpty() && port != null && Integer.parseInt(port) != -1;
    }
}
