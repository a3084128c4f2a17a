package com.jalvivan.libbasecoreui.mvvm.launch;

import com.jalvivan.lib_ad.AdShowUtils;
import com.jalvivan.libbasecoreui.BaseApplication;
import com.jalvivan.libbasecoreui.constants.ConfigConstants;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * The start-up tasks: those that read no personal data run at once; those that do (the ad SDK)
 * only after the user agreed to the privacy policy.
 */
public class AppStartUtil {

    private static final AppStartUtil INSTANCE = new AppStartUtil();

    private boolean privacyTaskStarted;

    public static AppStartUtil getInstance() {
        return INSTANCE;
    }

    public void startTask() {
        Logger.clearLogAdapters();
        Logger.addLogAdapter(new AndroidLogAdapter());
    }

    /**
     * Remembers the consent and starts the SDKs that need it; once per process.
     */
    public void startInvolvesPrivacyTask() {
        MmkvUtils.save(ConfigConstants.MMKVKEY.privacyDialogIsShow.name(), true);
        if (privacyTaskStarted) {
            return;
        }
        privacyTaskStarted = true;
        AdShowUtils.getInstance().init(BaseApplication.getInstance());
    }
}
