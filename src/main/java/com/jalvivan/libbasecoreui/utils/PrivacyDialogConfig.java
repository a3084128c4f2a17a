package com.jalvivan.libbasecoreui.utils;

/**
 * What the first-launch privacy dialog shows and whom it tells.
 */
public class PrivacyDialogConfig {

    public String companyName = "";

    public String appName = "";

    /**
     * true: the listener opens the agreement pages itself; false: the dialog opens them
     */
    public boolean customJump;

    public PrivacyDialogListener listener;

    public interface PrivacyDialogListener {

        void clickPrivacyText();

        void clickAgreementText();

        void cancel();

        void confirm();
    }
}
