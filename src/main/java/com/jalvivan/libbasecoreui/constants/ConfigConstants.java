package com.jalvivan.libbasecoreui.constants;

/**
 * Keys of the app's settings.
 */
public class ConfigConstants {

    /**
     * MMKV keys, stored under their names.
     */
    public enum MMKVKEY {
        /**
         * true once the user agreed to the privacy dialog
         */
        privacyDialogIsShow
    }
}
