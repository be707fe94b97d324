// Stand-in for the ads SDK's ad-ID service: contacts nothing and serves no ad; init reports ready at
// once, showInterAll moves the flow on, the ID lists are empty.
package com.amazic.ads.service;

import android.app.Activity;
import android.content.Context;

import com.amazic.ads.callback.ApiCallBack;
import com.amazic.ads.callback.InterCallback;

import java.util.ArrayList;

public class AdmobApi {
    private static AdmobApi instance;

    private final ArrayList<String> listIDNativeAll = new ArrayList<>();
    private final ArrayList<String> listIDNativeIntro = new ArrayList<>();

    public static synchronized AdmobApi getInstance() {
        if (instance == null) {
            instance = new AdmobApi();
        }
        return instance;
    }

    public void init(Context context, String url, String appId, ApiCallBack callBack) {
        callBack.onReady();
    }

    public void loadInterAll(Activity activity) {
    }

    public void showInterAll(Activity activity, InterCallback interCallback) {
        interCallback.onNextAction();
    }

    public ArrayList<String> getListIDNativeAll() {
        return listIDNativeAll;
    }

    public ArrayList<String> getListIDNativeIntro() {
        return listIDNativeIntro;
    }
}
