package com.velvalix.frame.dispatch;

/** Which touch handlers an activity gets and whether they are on; enableActionLogger switches event reporting. */
public class TouchConfig {
    public static boolean enableActionLogger;
    public boolean enableFocus, enableInput, enableGesture, enableClick, enablePreventClick;
    public boolean focusAttachInStack, inputAttachInStack, gestureAttachInStack, clickAttachInStack, preventClickAttachInStack;
}
