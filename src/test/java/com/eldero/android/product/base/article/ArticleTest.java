/*
 * Drives the article screen through the intents that ArticleActivity.intentArticle builds. It
 * covers the page html, the comment count, the font dialog, and the comment and share buttons. It
 * also covers collecting into favourites, an item without an article, a pushed item, and the web
 * view's hooks for file links, images, file fields and video. The font size is shared with the
 * settings screen through stored preferences, so a choice made on one shows on the other. Most
 * steps wait on page(...), the html last loaded into the web view, before touching the screen.
 */
package com.eldero.android.product.base.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.eldero.android.product.R;
import com.eldero.android.product.application.activity.SettingActivity;
import com.eldero.android.product.application.MyApplication;
import com.eldero.android.product.base.ContentTest;
import com.eldero.android.product.base.article.activity.ArticleActivity;
import com.eldero.android.product.base.article.fragment.ArticleFragment;
import com.eldero.android.product.base.comment.activity.CommentActivity;
import com.eldero.android.product.base.favorite.activity.FavoriteActivity;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;
import com.eldero.android.product.base.photobrowse.activity.PhotoBrowseActivity;
import com.eldero.android.product.config.BaseConfig;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ArticleTest extends ContentTest {

    private static ArticleActivity article(InfoListEntity.InfoEntity item, String from) {
        // The intent comes from ArticleActivity.intentArticle itself, so the screen receives the
        // extras its callers send.
        return start(ArticleActivity.class, intentOf(c -> ArticleActivity.intentArticle(c, item, from)));
    }

    private static WebView web(ArticleActivity screen) {
        // The web view is the first child of the content container.
        return (WebView) ((ViewGroup) screen.findViewById(R.id.webview_linearlayout)).getChildAt(0);
    }

    @Test
    public void anArticleShowsItsPageCountFontCommentsAndShare() {
        ArticleActivity screen = article(item("2101", "软件博览会开幕", "1"), "list");
        // Waits for both the page and the comment count, since either may arrive first.
        idleUntil(() -> page(screen) != null && "12".equals(((TextView) screen.findViewById(R.id.comment_num_txt)).getText().toString()));
        // The page carries the title as a heading, the body text and the default 18px font.
        assertTrue(page(screen).contains("<h1>软件博览会开幕</h1>") && page(screen).contains("三百家展商参展") && page(screen).contains("18px"));

        screen.findViewById(R.id.font_set).performClick();
        AlertDialog font = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 2 in the font list is the large size; confirming with the positive button
        // reloads the page with it.
        font.getListView().performItemClick(null, 2, 2);
        font.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> page(screen).contains(BaseConfig.GOL_ARTICALTEXT_L_FONTSIZE));

        screen.findViewById(R.id.content_comment).performClick();
        Intent comments = shadowOf(screen).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), comments.getComponent().getClassName());
        // The comment screen receives the article's info id under TITLE_ID.
        assertEquals("2101", comments.getStringExtra("TITLE_ID"));
        screen.findViewById(R.id.content_share).performClick();
        // The share button starts a system chooser.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(screen).getNextStartedActivity().getAction());
    }

    @Test
    public void oneFontSizeForTheSettingsAndTheArticle() {
        // The large size is chosen in settings first, and the article must open with it.
        start(SettingActivity.class, new Intent()).findViewById(R.id.da).performClick();
        ArticleActivity screen = article(item("2101", "软件博览会开幕", "1"), "list");
        idleUntil(() -> page(screen) != null);
        assertTrue(page(screen).contains("font-size:" + BaseConfig.GOL_ARTICALTEXT_L_FONTSIZE));

        screen.findViewById(R.id.font_set).performClick();
        AlertDialog font = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog preselects the stored size: index 2, the large one.
        assertEquals(2, font.getListView().getCheckedItemPosition());
        font.getListView().performItemClick(null, 0, 0);
        font.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> page(screen).contains("font-size:" + BaseConfig.GOL_ARTICALTEXT_S_FONTSIZE));
        // Picking index 0, the small size, in the article also changes the selection in settings.
        assertTrue(start(SettingActivity.class, new Intent()).findViewById(R.id.xiao).isSelected());
    }

    @Test
    public void collectingNeedsALoginAndTheFavouritesListItsItems() throws Exception {
        ArticleActivity screen = article(item("2102", "展会交通指南", "1"), "list");
        idleUntil(() -> page(screen) != null);
        View collect = screen.findViewById(R.id.content_collect);
        collect.performClick();
        // Logged out, collecting is refused with a toast.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());

        login();
        collect.performClick();
        // Logged in, the button turns selected and the item appears in favourites.
        assertTrue(collect.isSelected());
        FavoriteActivity favourites = start(FavoriteActivity.class, new Intent());
        ListView list = favourites.findViewById(R.id.infolist);
        // Exactly one favourite: the item just collected.
        assertEquals(1, rows(list));
        waitTap();
        list.performItemClick(null, 1, 0);
        // The started intent carries the collected item as a parcelable under INFO_ENTITY.
        InfoListEntity.InfoEntity opened = shadowOf(favourites).getNextStartedActivity().getParcelableExtra("INFO_ENTITY");
        assertEquals("展会交通指南", opened.getInfotitle());

        // A second click removes the item again. A fresh favourites screen then has no data rows
        // and shows an empty message as its last child.
        collect.performClick();
        ListView none = start(FavoriteActivity.class, new Intent()).findViewById(R.id.infolist);
        assertEquals(0, rows(none));
        assertEquals("暂无收藏", ((TextView) lastRow(none)).getText().toString());
    }

    @Test
    public void anItemWithoutArticleOffersReloadAndAPushedOneGoesHome() {
        ArticleActivity screen = article(item("2105", "展会直播", "1"), "list");
        // Item 2105 has no article on the server, so the screen shows its retry layout and a
        // toast.
        idleUntil(() -> screen.findViewById(R.id.ll_net_bad).getVisibility() == View.VISIBLE);
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());

        // a push gives the id alone: the details first, then the article
        InfoListEntity.InfoEntity pushed = new InfoListEntity.InfoEntity();
        pushed.setInfoId("2102");
        ArticleActivity fromPush = article(pushed, "push");
        idleUntil(() -> page(fromPush) != null);
        assertTrue(page(fromPush).contains("<h1>展会交通指南</h1>"));
        fromPush.onBackPressed();
        // Going back from a pushed article starts the screen whose class name is
        // BaseConfig.HOME_PACKAGE_URL, and then finishes.
        assertEquals(BaseConfig.HOME_PACKAGE_URL, shadowOf(fromPush).getNextStartedActivity().getComponent().getClassName());
        assertTrue(fromPush.isFinishing());
    }

    @Test
    public void aFileLinkDownloadsAFileFieldUploadsAPictureOpensTheBrowserAndAVideoPlays() {
        ArticleActivity screen = article(item("2101", "软件博览会开幕", "1"), "list");
        idleUntil(() -> page(screen) != null);
        WebView web = web(screen);
        String pdf = "http://service.fair.example/jmportal/upload/fairguide.pdf";
        // A pdf link is taken over by the app instead of being loaded, and a confirm dialog asks
        // before the download.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, pdf));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // The file is saved under the link's last path segment in the offline download directory.
        File saved = new File(MyApplication.OFFLINE_FILEDOWNLOAD, "fairguide.pdf");
        idleUntil(() -> ("文件已下载到" + saved.getAbsolutePath()).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(saved.length() > 0);

        ((WebViewInterfaceMethods) shadowOf(web).getJavascriptInterface("imagelistener")).getUrl("http://a/1.png,http://a/2.png", "http://a/2.png", "图");
        Intent photos = shadowOf(screen).getNextStartedActivity();
        assertEquals(PhotoBrowseActivity.class.getName(), photos.getComponent().getClassName());
        assertEquals(1, photos.getBundleExtra(PhotoBrowseActivity.PIC).getInt(PhotoBrowseActivity.CUR_POSITION));

        // the page's file field: the chooser's answer goes back to the page
        Uri[][] chosen = new Uri[1][];
        // The params hand back this intent, and the screen must start exactly it.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        // A one-element array lets the lambda store the uris the callback receives.
        assertTrue(shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> chosen[0] = uris, new WebChromeClient.FileChooserParams() {
            @Override public int getMode() {
                return MODE_OPEN;
            }
            @Override public String[] getAcceptTypes() {
                return new String[0];
            }
            @Override public boolean isCaptureEnabled() {
                return false;
            }
            @Override public CharSequence getTitle() {
                return null;
            }
            @Override public String getFilenameHint() {
                return null;
            }
            @Override public Intent createIntent() {
                return pick;
            }
        }));
        // The screen starts the params' intent for a result.
        assertEquals(pick, shadowOf(screen).getNextStartedActivityForResult().intent);
        // The result goes to the article fragment under REQUEST_SELECT_FILE, which passes the
        // chosen uri on to the page's callback.
        screen.getSupportFragmentManager().findFragmentById(R.id.article_content)
                .onActivityResult(ArticleFragment.REQUEST_SELECT_FILE, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://files/1")));
        assertEquals("content://files/1", chosen[0][0].toString());

        // Type 6 with a video url opens the article screen in video mode; only the presence of the
        // video view is checked.
        InfoListEntity.InfoEntity video = item("2106", "开幕式视频", "6");
        ArticleActivity player = start(ArticleActivity.class, intentOf(c -> ArticleActivity.intentArticle(c, video, "6",
                "http://service.fair.example/jmportal/video/opening.mp4", null, "list")));
        assertNotNull(player.findViewById(R.id.article_video));
    }
}
