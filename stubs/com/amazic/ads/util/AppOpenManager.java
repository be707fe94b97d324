// Stand-in for the ads SDK's app-open (resume) ad manager: serves no ad; it only keeps the state it
// is given.
package com.amazic.ads.util;

import android.app.Application;

import java.util.HashSet;
import java.util.Set;

public class AppOpenManager {
    private static AppOpenManager instance;

    private Application application;
    private String appResumeAdId;
    private boolean appResumeEnabled = true;
    private final Set<Class<?>> disabledAppOpenList = new HashSet<>();

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    public void init(Application application, String appResumeAdId) {
        this.application = application;
        this.appResumeAdId = appResumeAdId;
    }

    public void enableAppResume() {
        appResumeEnabled = true;
    }

    public void disableAppResume() {
        appResumeEnabled = false;
    }

    /**
     * Nothing reads this set, so the call changes no behavior in this stub.
     */
    public void disableAppResumeWithActivity(Class<?> activityClass) {
        disabledAppOpenList.add(activityClass);
    }
}
