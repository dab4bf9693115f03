/*
 * A pass-through activity with no layout. intentActivity sends a whole search-result bean as one
 * extra, and onCreate unpacks it, opens the exhibitor web page in ZS mode with the bean's picture,
 * phone and booth, then finishes so back returns to the results.
 */
package com.eldero.android.product.softexpo.function.exhibitor.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.eldero.android.product.R;
import com.eldero.android.product.config.BaseConfig;
import com.eldero.android.product.softexpo.function.exhibitor.mvp.SoftExpoExhibitorEntity;
import com.eldero.android.product.softexpo.function.webview.activity.SoftExpoWebviewExhibitorActivity;

/**
 * An exhibitor of the search results: hands on to the exhibitor's web page (BaseConfig.ZS_ARTICLE
 * with its zsid) with its picture, phone and booth, and closes.
 */
public class SoftExpoStayExhibitorDetailActivity extends Activity {

    public static void intentActivity(Activity activity, SoftExpoExhibitorEntity.InfosBean bean) {
        Intent intent = new Intent(activity, SoftExpoStayExhibitorDetailActivity.class);
        // The bean travels as a Serializable extra, so InfosBean must be Serializable and arrives
        // as a copy, not the caller's object.
        intent.putExtra("bean", bean);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a "bean" extra, bean is null and the getters below throw.
        SoftExpoExhibitorEntity.InfosBean bean = (SoftExpoExhibitorEntity.InfosBean) getIntent().getSerializableExtra("bean");
        // The address uses zsid, while the id argument is the bean's id made into text by + "".
        // For example, id 15 gives "15". zslxdh and zszwh follow as phone and booth.
        SoftExpoWebviewExhibitorActivity.intentActivity(this, BaseConfig.ZS_ARTICLE + bean.getZsid(),
                getString(R.string.soft_expo_exhibitor_detail_title), SoftExpoWebviewExhibitorActivity.ZS, bean.getImgurl(),
                bean.getId() + "", bean.getZslxdh(), bean.getZszwh());
        finish();
    }
}
