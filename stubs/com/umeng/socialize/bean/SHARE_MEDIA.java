/*
 * Stand-in for the social service's list of platforms (the service can't be had).
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * Only three platforms, where the library's enum lists many more.
     */
    WEIXIN, QQ, SINA
}
