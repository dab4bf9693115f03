/*
 * Holds the parts of a custom text prompt: a WindowManager with window LayoutParams, the view, its
 * text, a duration, an animation style, and a Handler with a timer Runnable. Instances come from
 * makeText, which sets the duration and then the content; the setters return the instance. init,
 * the setters, show, removeView and the Runnable's run are native methods.
 */
package com.eldero.android.product.base.praise;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import com.ali.fixHelper;

/**
 * 自定义文字提示
 */
public class PariseToastView {

    /**
     * Preset values for makeText's duration argument.
     */
    public static final int LENGTH_SHORT = 2000;
    public static final int LENGTH_LONG = 3500;

    private Context mContext;
    private android.view.WindowManager mWindowManager;
    private WindowManager.LayoutParams mWindowParams;
    private View toastView = null;
    private Handler mHandler;
    private String mToastContent = "";
    private int duration = 0;
    /**
     * Starts as the platform toast animation until setAnimation gives another style id.
     */
    private int animStyleId = android.R.style.Animation_Toast;

    static {
        fixHelper.fixfunc(new int[]{465, 466, 467, 468, 469, 470, 471, 472});
    }

    public PariseToastView(Context context) {
        // The application context is preferred so the instance does not hold an Activity; if it is
        // null, the given context is used.
        Context ctx = context.getApplicationContext();
        this.mContext = ctx != null ? ctx : context;
        this.mWindowManager = (android.view.WindowManager) this.mContext
                .getSystemService(Context.WINDOW_SERVICE);
        init();
    }

    private native void init();

    public static PariseToastView makeText(Context context, String content, int duration) {
        PariseToastView helper = new PariseToastView(context);
        helper.setDuration(duration);
        helper.setContent(content);
        return helper;
    }

    public static PariseToastView makeText(Context context, int strId, int duration) {
        PariseToastView helper = new PariseToastView(context);
        helper.setDuration(duration);
        helper.setContent(context.getString(strId));
        return helper;
    }

    @SuppressLint("NewApi")
    private native View getDefaultToastView();

    /**
     * 设置Toast提示内容.
     *
     * @param content 需要提示的语句.
     */
    public native PariseToastView setContent(String content);

    /**
     * 设置Toast显示时间
     *
     * @param duration The timeout in miliseconds.
     */
    public native PariseToastView setDuration(int duration);

    public native PariseToastView setAnimation(int animStyle);

    /**
     * 设置需要显示的View
     */
    public native PariseToastView setView(View view);

    /**
     * 显示Toast
     */
    public native void show();

    public native void removeView();

    private final Runnable timerRunnable = new Runnable() {
        static {
            fixHelper.fixfunc(new int[]{9575, 1});
        }

        @Override
        native public void run();
    };


}
