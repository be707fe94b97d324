// Stand-in for the ads SDK's ad-API callback: contacts nothing; onReady is an empty overridable hook.
package com.amazic.ads.callback;

public class ApiCallBack {
    public void onReady() {
    }
}
