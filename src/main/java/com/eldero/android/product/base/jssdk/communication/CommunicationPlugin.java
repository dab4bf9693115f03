/*
 * Lets the page open the mail composer, the dialer or the SMS composer with one string argument.
 * Each action stores the callback, starts the system activity and answers success at once. That
 * answer comes before the user sends or calls anything.
 */
package com.eldero.android.product.base.jssdk.communication;

import android.content.Intent;
import android.net.Uri;

import com.ali.fixHelper;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class CommunicationPlugin extends CordovaPlugin
{
  public CallbackContext callbackContext;

  static {
    fixHelper.fixfunc(new int[]{11390, 11391, 11392, 11393});
  }

  /**
   * 打开写邮件，正文为content，收件人由用户填写
   */
  private void onsendEmail(String content) {
    // ACTION_SENDTO with a bare "mailto:" offers only mail apps and leaves the recipient empty.
    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
    intent.putExtra(Intent.EXTRA_TEXT, content);
    cordova.getActivity().startActivity(intent);
    callbackContext.success();
  }

  /**
   * 打开拨号盘并填好号码
   */
  private void oncallPhone(String phoneNumber) {
    // ACTION_DIAL only shows the number and places no call, so no call permission is needed.
    cordova.getActivity().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    callbackContext.success();
  }

  /**
   * 打开写短信，内容为content
   */
  private void onsendMessage(String content) {
    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
    // Messaging apps read the text from "sms_body". The bare "smsto:" leaves the recipient to the
    // user.
    intent.putExtra("sms_body", content);
    cordova.getActivity().startActivity(intent);
    callbackContext.success();
  }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        if ("onsendEmail".equals(action)) {
            this.callbackContext = callbackContext;
            // If the argument is missing, getString throws JSONException, which leaves execute
            // before any activity starts.
            onsendEmail(args.getString(0));
            return true;
        }
        if ("oncallPhone".equals(action)) {
            this.callbackContext = callbackContext;
            oncallPhone(args.getString(0));
            return true;
        }
        if ("onsendMessage".equals(action)) {
            this.callbackContext = callbackContext;
            onsendMessage(args.getString(0));
            return true;
        }
        // false tells Cordova this plugin does not handle the action.
        return false;
    }
}
