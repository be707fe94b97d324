// Stand-in for the swipe-reveal row library: a FrameLayout usable in XML that hosts the secondary
// panel (first child) under the main view (second child, drawn on top). It keeps the lock and open
// state only; there is no dragging (the app always locks it).
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {
    boolean isOpened;
    private boolean lockDrag;

    public SwipeRevealLayout(Context context) {
        super(context);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLockDrag(boolean lock) {
        lockDrag = lock;
    }

    /**
     * Only clears the flag; the library also slides the main view back closed.
     */
    public void close(boolean animation) {
        isOpened = false;
    }
}
