// Stand-in for ARouter (com.alibaba:arouter-api), whose route table is filled by a Gradle bytecode
// plugin or dex scanning, neither of which exists here: init registers the activities that the
// manifest declares and that carry @Route; build(path) starts that activity with its extras;
// inject runs the generated <class>$$ARouter$$Autowired injector when there is one.
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.util.HashMap;
import java.util.Map;

public final class ARouter {

    private static final ARouter INSTANCE = new ARouter();

    private final Map<String, Class<?>> routes = new HashMap<>();

    private Application application;

    public static void init(Application application) {
        INSTANCE.application = application;
        INSTANCE.routes.clear();
        try {
            ActivityInfo[] activities = application.getPackageManager()
                    .getPackageInfo(application.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            for (ActivityInfo info : activities == null ? new ActivityInfo[0] : activities) {
                Class<?> type = Class.forName(info.name);
                Route route = type.getAnnotation(Route.class);
                if (route != null) {
                    INSTANCE.routes.put(route.path(), type);
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException("ARouter init failed", e);
        }
    }

    public static ARouter getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(application, path, routes.get(path));
    }

    /** No service is provided here: the generated injectors ask for SerializationService only. */
    public <T> T navigation(Class<? extends T> service) {
        return null;
    }

    public void inject(Object target) {
        try {
            Class<?> injector = Class.forName(target.getClass().getName() + "$$ARouter$$Autowired");
            ((ISyringe) injector.getDeclaredConstructor().newInstance()).inject(target);
        } catch (ClassNotFoundException e) {
            // no @Autowired fields in this class
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
