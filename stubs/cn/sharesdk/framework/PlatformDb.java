/*
 * Stand-in for ShareSDK's record of a platform's signed-in account (the sign-in service can't be
 * had): nobody is signed in, so it holds no user.
 */
package cn.sharesdk.framework;

public class PlatformDb {

    public String getUserId() {
        return null;
    }
}
