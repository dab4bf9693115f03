/*
 * Checks the photo browser in its two forms. Built from a content item, it gets pictures, captions
 * and the comment count from the server, and its bar saves, shares, collects and opens comments.
 * Built from a plain list of picture addresses, it shows them as given and hides collecting. An
 * item without pictures makes the screen say so in a toast.
 */
package com.eldero.android.product.base.photobrowse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.eldero.android.product.R;
import com.eldero.android.product.base.ContentTest;
import com.eldero.android.product.base.comment.activity.CommentActivity;
import com.eldero.android.product.base.photobrowse.activity.PhotoBrowseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class PhotoBrowseTest extends ContentTest {

    private static String text(PhotoBrowseActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aPhotoSetSwipesSavesCollectsAndOpensItsComments() {
        PhotoBrowseActivity screen = start(PhotoBrowseActivity.class,
                intentOf(c -> PhotoBrowseActivity.intent(c, item("2104", "展馆掠影", "4"), "list")));
        idleUntil(() -> "1/2".equals(text(screen, R.id.picture_count)) && "1".equals(text(screen, R.id.comment_num_txt)));
        assertEquals("展馆掠影", text(screen, R.id.picture_title));
        assertEquals("一号馆", text(screen, R.id.picture_text));
        ((ViewPager) screen.findViewById(R.id.picture_viewPager)).setCurrentItem(1);
        assertEquals("2/2", text(screen, R.id.picture_count));
        assertEquals("二号馆", text(screen, R.id.picture_text));

        // saving needs the storage permission
        screen.findViewById(R.id.picture_down).performClick();
        assertEquals("没有存储权限，无法保存图片", ShadowToast.getTextOfLatestToast());
        // Once the permission is granted, the same tap saves the picture on screen, the second
        // one, as banner2.png in the public Pictures folder.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.findViewById(R.id.picture_down).performClick();
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "banner2.png");
        // The toast names the full saved path. A non-empty file then shows the image was actually
        // written, not only announced.
        idleUntil(() -> ("图片已保存到" + saved.getAbsolutePath()).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(saved.length() > 0);

        screen.findViewById(R.id.picture_share).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(screen).getNextStartedActivity().getAction());
        // The test signs in before collecting, and the button text then changes to 已收藏.
        login();
        screen.findViewById(R.id.picture_collect).performClick();
        assertEquals("已收藏", text(screen, R.id.picture_collect));
        screen.findViewById(R.id.picture_comment).performClick();
        Intent comments = shadowOf(screen).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), comments.getComponent().getClassName());
        // The comment screen receives the item id as TITLE_ID.
        assertEquals("2104", comments.getStringExtra("TITLE_ID"));
    }

    @Test
    public void addressesShowAsTheyCameAndAnItemWithoutPicturesSaysSo() {
        ArrayList<String> pics = new ArrayList<>(Arrays.asList("http://service.fair.example/jmportal/upload/banner1.png",
                "http://service.fair.example/jmportal/upload/banner2.png"));
        PhotoBrowseActivity screen = start(PhotoBrowseActivity.class,
                intentOf(c -> PhotoBrowseActivity.intent(c, pics, "文章图片", "", 1)));
        assertEquals("2/2", text(screen, R.id.picture_count));
        assertEquals("文章图片", text(screen, R.id.picture_title));
        assertEquals(View.GONE, screen.findViewById(R.id.picture_collect).getVisibility());

        // On the test server, item 2101 has no pictures, so the screen reports 暂无图片 in a toast.
        start(PhotoBrowseActivity.class, intentOf(c -> PhotoBrowseActivity.intent(c, item("2101", "软件博览会开幕", "4"), "list")));
        idleUntil(() -> "暂无图片".equals(ShadowToast.getTextOfLatestToast()));
    }
}
