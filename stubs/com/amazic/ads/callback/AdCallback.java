// Stand-in for the ads SDK's ad callback: no ad is ever served; every hook is an empty overridable method.
package com.amazic.ads.callback;

public class AdCallback {
    public void onNextAction() {
    }
}
