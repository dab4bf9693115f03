/*
 * Stand-in for ShareSDK's entry point (the share and sign-in service can't be had): it hands out
 * a Platform by name; see Platform for how sign-in answers.
 */
package cn.sharesdk.framework;

public class ShareSDK {

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
