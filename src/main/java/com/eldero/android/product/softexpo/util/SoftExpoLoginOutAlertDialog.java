/*
 * Builds and shows a logout confirmation dialog from a custom layout whose title, message and two
 * button labels come from the caller. The first button only dismisses it; the second dismisses it,
 * calls SoftExpoUserModel.loginOut, and only when that returns true passes the activity to
 * SoftExpoMsgCodeLoginActivity.intentLogin with "loginout".
 */
package com.eldero.android.product.softexpo.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.eldero.android.product.R;
import com.eldero.android.product.softexpo.function.login.activtiy.SoftExpoMsgCodeLoginActivity;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserModel;

/**
 * 登出提示框
 */
public class SoftExpoLoginOutAlertDialog {
    public static void showLoginOutAlertDialog(Activity context, String title,String message,String btn1,String btn2) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final AlertDialog dialog = builder.create();
        View view = LayoutInflater.from(context).inflate(R.layout.softexpo_login_out_hint, null);

        TextView tv_title=   view.findViewById(R.id.title);
        TextView tv_message= view.findViewById(R.id.message);
        TextView tv_btn1=  view.findViewById(R.id.btn1);
        TextView tv_btn2=  view.findViewById(R.id.btn2);

        tv_title.setText(title);
        tv_message.setText(message);
        tv_btn1.setText(btn1);
        tv_btn2.setText(btn2);
        tv_btn1.setOnClickListener(v -> dialog.dismiss());
        tv_btn2.setOnClickListener(v -> {
            dialog.dismiss();
            boolean isExitSuccess = new SoftExpoUserModel().loginOut();
            if(isExitSuccess){
                SoftExpoMsgCodeLoginActivity.intentLogin(context,"loginout");
            }
        });
        // The back key may cancel the dialog, but touches outside it do not.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // Set after show(), because AlertDialog installs its own content when first shown and
        // would replace a view set earlier.
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setWindowAnimations(R.style.GeneralDialogAnimation);

    }



}
