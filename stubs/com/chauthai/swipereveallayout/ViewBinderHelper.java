// Stand-in for the swipe-reveal row library's state keeper: remembers, per row id, the layout bound
// to it and whether that row was open, so a recycled layout takes the state of the row it now shows.
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.Map;

public class ViewBinderHelper {
    private final Map<String, Boolean> openStates = new HashMap<>();
    private final Map<String, SwipeRevealLayout> layouts = new HashMap<>();
    private boolean openOnlyOne;

    public void bind(SwipeRevealLayout swipeLayout, String id) {
        // A recycled layout no longer shows the row it was bound to before.
        layouts.values().remove(swipeLayout);
        layouts.put(id, swipeLayout);
        Boolean opened = openStates.get(id);
        swipeLayout.isOpened = opened != null && opened;
        openStates.put(id, swipeLayout.isOpened);
    }

    /**
     * Only stored here; the library closes the other open rows when one opens.
     */
    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }
}
