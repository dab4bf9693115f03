/*
 * Registers every plugin a page can call on one Cordova web view. Each plugin is registered under
 * its class's simple name, which is the service name a page passes. Every call makes new
 * instances, so plugins are never shared between web views.
 */
package com.eldero.android.product.base.jssdk;

import com.eldero.android.product.base.jssdk.camera.ChooseImagePlugin;
import com.eldero.android.product.base.jssdk.communication.CommunicationPlugin;
import com.eldero.android.product.base.jssdk.device.CookiePlugin;
import com.eldero.android.product.base.jssdk.device.GetLocationPlugin;
import com.eldero.android.product.base.jssdk.device.NetworkTypePlugin;
import com.eldero.android.product.base.jssdk.device.UUIDPlugin;
import com.eldero.android.product.base.jssdk.intent.WebviewUrlPlugin;
import com.eldero.android.product.base.jssdk.login.LoginPlugin;
import com.eldero.android.product.base.jssdk.pay.PayPlugin;
import com.eldero.android.product.base.jssdk.qrcode.QRCodePlugin;
import com.eldero.android.product.base.jssdk.share.SharePlugin;
import com.eldero.android.product.base.jssdk.storage.StoragePlugin;
import com.eldero.android.product.base.jssdk.video.VideoPlugin;
import com.eldero.android.product.base.jssdk.voice.VoicePlugin;

import org.apache.cordova.CordovaWebView;

/**
 * The plugins a page can call, each under its class name as the service name (the bridge has no
 * config.xml: the web hosts register them here, one new set per web view).
 */
public final class JSSDKPlugins {

    private JSSDKPlugins() {
    }

    /**
     * Call this once for each web view, before its pages call any plugin.
     */
    public static void addTo(CordovaWebView webView) {
        // Each string must match the service name pages use. A class renamed without changing its
        // string here keeps its old service name.
        webView.addPlugin("QRCodePlugin", new QRCodePlugin());
        webView.addPlugin("SharePlugin", new SharePlugin());
        webView.addPlugin("VideoPlugin", new VideoPlugin());
        webView.addPlugin("VoicePlugin", new VoicePlugin());
        webView.addPlugin("ChooseImagePlugin", new ChooseImagePlugin());
        webView.addPlugin("StoragePlugin", new StoragePlugin());
        webView.addPlugin("CookiePlugin", new CookiePlugin());
        webView.addPlugin("GetLocationPlugin", new GetLocationPlugin());
        webView.addPlugin("NetworkTypePlugin", new NetworkTypePlugin());
        webView.addPlugin("UUIDPlugin", new UUIDPlugin());
        webView.addPlugin("CommunicationPlugin", new CommunicationPlugin());
        webView.addPlugin("WebviewUrlPlugin", new WebviewUrlPlugin());
        webView.addPlugin("PayPlugin", new PayPlugin());
        webView.addPlugin("LoginPlugin", new LoginPlugin());
    }
}
