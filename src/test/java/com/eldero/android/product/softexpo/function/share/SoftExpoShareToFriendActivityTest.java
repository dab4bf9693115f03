/*
 * Checks the share screen. Each of its four rows starts an activity whose EXTRA_INTENT holds a
 * share intent that names the platform, carries text ending in the download page address, and
 * points to an image file that is not empty. The back button finishes the screen.
 */
package com.eldero.android.product.softexpo.function.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.eldero.android.product.R;
import com.eldero.android.product.ServerTest;
import com.eldero.android.product.config.BaseConfig;

import java.io.File;

import org.junit.Test;

public class SoftExpoShareToFriendActivityTest extends ServerTest {

    @Test
    public void eachRowSharesTheDownloadPageToItsPlatform() {
        SoftExpoShareToFriendActivity screen = open(SoftExpoShareToFriendActivity.class, SoftExpoShareToFriendActivity::intentActivity);
        int[] rows = {R.id.relativeLayout_01, R.id.relativeLayout_02, R.id.relativeLayout_03, R.id.relativeLayout_04};
        // Row i is expected to share to platforms[i], so the two arrays must stay in the same
        // order.
        String[] platforms = {"Wechat", "WechatMoments", "QQ", "SinaWeibo"};
        for (int i = 0; i < rows.length; i++) {
            screen.findViewById(rows[i]).performClick();
            // getNextStartedActivity pops the started activity, so the next turn of the loop reads
            // the next row's.
            Intent shared = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(platforms[i], shared.getStringExtra("platform"));
            assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith(BaseConfig.SHARE_DOWNLOAD_URL));
            // A length above zero means the image was written to that path before the share
            // started.
            assertTrue(new File(shared.getStringExtra("imagePath")).length() > 0);
        }
        screen.findViewById(R.id.rl_left_back_btn).performClick();
        assertTrue(screen.isFinishing());
    }
}
