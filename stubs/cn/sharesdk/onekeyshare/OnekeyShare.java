/*
 * Stand-in for ShareSDK's one-key share panel (the share service can't be had). Only what the
 * build needs so far: the listener a share reports its result to. The share itself comes with
 * the screens that share.
 */
package cn.sharesdk.onekeyshare;

public class OnekeyShare {

    /** How a share ended. */
    public interface onShareResultListener {
        void success();

        void cancel();

        void fail();
    }
}
