/*
 * A pass-through activity with no layout. It builds the detail address from the intent id, opens
 * the web page in collected mode (ZSSC) with empty picture, phone and booth, then finishes so it
 * does not stay in the back stack.
 */
package com.eldero.android.product.softexpo.function.exhibitor.activity;

import android.app.Activity;
import android.os.Bundle;

import com.eldero.android.product.R;
import com.eldero.android.product.config.BaseConfig;
import com.eldero.android.product.softexpo.function.webview.activity.SoftExpoWebviewExhibitorActivity;

/**
 * A collected exhibitor (extras intent_type, intent_id): hands on to the exhibitor's web page
 * (BaseConfig.ZS_ARTICLE with the id) as a collected one, and closes.
 */
public class SoftExpoExhibitorActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing intent_id leaves id null, and string concatenation then appends "null" to the
        // address.
        String id = getIntent().getStringExtra("intent_id");
        SoftExpoWebviewExhibitorActivity.intentActivity(this, BaseConfig.ZS_ARTICLE + id,
                getString(R.string.soft_expo_exhibitor_detail_title), SoftExpoWebviewExhibitorActivity.ZSSC, "", id, "", "");
        finish();
    }
}
