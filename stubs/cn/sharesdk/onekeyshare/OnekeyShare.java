/*
 * Stand-in for the share service's one-key share sheet (OnekeyShare; the service can't be had, and
 * it reaches no network here). It takes what is shared and hands it to the platform's own share
 * chooser (ACTION_SEND: the title as subject, the text and the address as text, and as extras the
 * image address "imageUrl", the local image "imagePath" and the chosen platform "platform"), then
 * reports through its listener: success once the chooser is started, fail if none can be.
 */
package cn.sharesdk.onekeyshare;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

public class OnekeyShare {

    /** What a share ends with. */
    public interface onShareResultListener {
        void success();

        void fail();

        void cancel();
    }

    private String platform;
    private String title;
    private String titleUrl;
    private String text;
    private String imagePath;
    private String imageUrl;
    private String url;
    private onShareResultListener listener;

    /** Shares straight to the named platform (Wechat, WechatMoments, QQ, SinaWeibo...). */
    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setShareResultListener(onShareResultListener listener) {
        this.listener = listener;
    }

    public void show(Context context) {
        String link = url != null ? url : titleUrl;
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, link == null ? text : text + "\n" + link);
        send.putExtra("imageUrl", imageUrl);
        send.putExtra("imagePath", imagePath);
        send.putExtra("platform", platform);
        Intent chooser = Intent.createChooser(send, title);
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            if (listener != null) {
                listener.fail();
            }
            return;
        }
        if (listener != null) {
            // Success is reported as soon as the chooser starts, before anything has been shared,
            // and cancel is never called here; the library's own sheet reports once the share has
            // ended.
            listener.success();
        }
    }
}
