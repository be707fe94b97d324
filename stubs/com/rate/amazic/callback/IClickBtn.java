// Stand-in for the rate-dialog library's button callback: what the rate dialog calls for its two
// buttons.
package com.rate.amazic.callback;

public interface IClickBtn {
    void onClickRate(float rate);

    void onclickNotNow();
}
