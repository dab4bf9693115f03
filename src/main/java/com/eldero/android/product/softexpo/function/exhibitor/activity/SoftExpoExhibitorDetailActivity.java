/*
 * A pass-through activity with no layout. intentActivity packs the hot-list entry into string
 * extras, and onCreate reads them back, opens the exhibitor web page in ZS mode, and finishes at
 * once so back returns to the list.
 */
package com.eldero.android.product.softexpo.function.exhibitor.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.eldero.android.product.softexpo.function.webview.activity.SoftExpoWebviewExhibitorActivity;

/**
 * An exhibitor of the hot list: hands on to the exhibitor's web page (website) and closes.
 */
public class SoftExpoExhibitorDetailActivity extends Activity {

    public static void intentActivity(Activity activity, String title, String infoid, String ksid, String website) {
        Intent intent = new Intent(activity, SoftExpoExhibitorDetailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("infoid", infoid);
        intent.putExtra("ksid", ksid);
        intent.putExtra("website", website);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // The website extra is used as the page address unchanged, and infoid as the id. Picture,
        // phone and booth are passed empty, and a missing extra goes through as null.
        SoftExpoWebviewExhibitorActivity.intentActivity(this, intent.getStringExtra("website"), intent.getStringExtra("title"),
                SoftExpoWebviewExhibitorActivity.ZS, "", intent.getStringExtra("infoid"), "", "");
        finish();
    }
}
