/* Stand-in for the IM UI kit: drag-to-clear unread badges; the stand-in has no drag layer, so there is nothing to release. */
package com.netease.nim.uikit.common.ui.drop;

public class DropManager {
    private static final DropManager INSTANCE = new DropManager();

    public static DropManager getInstance() {
        return INSTANCE;
    }

    public void destroy() {
    }
}
