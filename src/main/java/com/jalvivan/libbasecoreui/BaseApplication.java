package com.jalvivan.libbasecoreui;

import android.app.Application;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.constants.ConfigConstants;
import com.jalvivan.libbasecoreui.mvvm.launch.AppStartUtil;
import com.jalvivan.libbasecoreui.mvvm.throwable.CrashHandler;
import com.jalvivan.libbasecoreui.mvvm.utils.TimeComputeUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.UUID;

/**
 * Sets up what every screen relies on: the device id, the key/value store, the repositories, the
 * router and the crash handler, then the start-up tasks (the privacy ones only once the user has
 * agreed). The subclass fills AppConfigInfo before calling onCreate.
 */
public class BaseApplication extends Application {

    private static final String UNIQUE_ID = "UNIQUE_ID";

    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        TimeComputeUtils.Companion.getInstance().beginTimeCalculate("APPLICATION_TIME");
        MmkvUtils.init(this);
        AppConfigInfo.UNIQUE_ID = deviceId();
        RepositoryManager.getInstance().init();
        ARouter.init(this);
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler.INSTANCE);
        AppStartUtil.getInstance().startTask();
        if (MmkvUtils.get(ConfigConstants.MMKVKEY.privacyDialogIsShow.name(), false)) {
            AppStartUtil.getInstance().startInvolvesPrivacyTask();
        }
    }

    /**
     * Starts the app again from its launcher screen in a new task and ends this process.
     */
    public void restartApp() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        Process.killProcess(Process.myPid());
    }

    /**
     * ANDROID_ID, or where the device gives none, a random id kept for this installation.
     */
    private String deviceId() {
        String id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id == null || id.isEmpty()) {
            id = MmkvUtils.get(UNIQUE_ID, "");
        }
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString().replace("-", "");
            MmkvUtils.save(UNIQUE_ID, id);
        }
        return id;
    }
}
