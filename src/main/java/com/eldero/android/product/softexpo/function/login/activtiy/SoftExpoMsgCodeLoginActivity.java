package com.eldero.android.product.softexpo.function.login.activtiy;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

/**
 * 短信验证码登录。这里只有别处用来打开它的 intentLogin；登录界面本身由登录一节写。
 */
public class SoftExpoMsgCodeLoginActivity extends AppCompatActivity {

    /**
     * from：从哪里来登录（如 "loginout"）
     */
    public static void intentLogin(Activity activity, String from) {
        Intent intent = new Intent(activity, SoftExpoMsgCodeLoginActivity.class);
        intent.putExtra("from", from);
        activity.startActivity(intent);
    }
}
