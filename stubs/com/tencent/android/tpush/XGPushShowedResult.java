/*
 * Stand-in for the push service's notification result (the push service can't be had): the
 * message of a notification that was showed.
 */
package com.tencent.android.tpush;

public class XGPushShowedResult {

    private final String customContent;

    /**
     * Keeps only the custom content, unlike the library's fuller result.
     */
    XGPushShowedResult(String customContent) {
        this.customContent = customContent;
    }

    /** What the sender attached to the message: here, the id of the info it is about. */
    public String getCustomContent() {
        return customContent;
    }
}
