/*
 * Exposes one shared ConfEntity whose app id is read from BuildConfig.SITEID on every call, so it
 * always follows the build's site value.
 */
package com.eldero.android.product.config;

import com.eldero.android.product.BuildConfig;

/**
 * The app's own configuration on the portal: its app id, which the logout names.
 */
public class CloudHelper {

    private static final ConfEntity CONF = new ConfEntity();

    public static ConfEntity getConfEntity() {
        return CONF;
    }

    public static class ConfEntity {

        /** The portal knows the app by its site. */
        public String getAppid() {
            return BuildConfig.SITEID;
        }
    }
}
