package com.jalvivan.libbasecoreui;

import android.app.Application;
import android.provider.Settings;

import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.UUID;

/**
 * Sets up what every screen relies on: the device id, the key/value store and the repositories.
 * The subclass fills AppConfigInfo before calling onCreate.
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
        MmkvUtils.init(this);
        AppConfigInfo.UNIQUE_ID = deviceId();
        RepositoryManager.getInstance().init();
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
