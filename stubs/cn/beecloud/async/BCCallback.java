/*
 * Stand-in for the BeeCloud payment SDK's BCCallback (the payment service can't be had): what a
 * payment request answers through.
 */
package cn.beecloud.async;

public interface BCCallback {

    void done(BCResult result);
}
