/*
 * Shows the one-key share panel, filled from the page's request. execute copies the title,
 * content, link and image from the first argument into fields. onMenuShare then reads those fields
 * to build and show the panel. The call's CallbackContext is not answered anywhere in this class.
 */
package com.eldero.android.product.base.jssdk.share;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.ali.fixHelper;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SharePlugin extends CordovaPlugin{
    private String titleStr ="";
    private String shareUrlStr ="";
    private String contentStr ="";
    private String imageStr ="";

    // 由 fixHelper 绑定本地方法实现
    static {
        fixHelper.fixfunc(new int[]{6281, 6282});
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        if (("onMenuShare").equals(action)) {
            // getString throws JSONException when any of the four keys is missing. execute then
            // stops before the panel is shown, and the fields may be left partly overwritten.
            JSONObject value = args.getJSONObject(0);
            titleStr = value.getString("title");
            contentStr = value.getString("content");
            shareUrlStr = value.getString("shareurl");
            imageStr = value.getString("image");
            // All four fields are assigned before this call, so the share reads the current
            // request's values.
            onMenuShare();
            return true;
        }
        return false;
    }

    /**
     * 一键分享：标题、内容、链接和图片
     */
    private void onMenuShare() {
        OnekeyShare oks = new OnekeyShare();
        oks.setTitle(titleStr);
        // The same link serves as the title's link and as the shared URL.
        oks.setTitleUrl(shareUrlStr);
        oks.setText(contentStr);
        oks.setImageUrl(imageStr);
        oks.setUrl(shareUrlStr);
        oks.show(cordova.getActivity());
    }
}
