/*
 * Shows a confirmation dialog whose message is built from a city name given at construction. Its
 * two buttons close the dialog and then report cancel or change to an optional listener stored by
 * setListener and read by the click handlers through the static accessor. The views are wired in
 * onCreate, so the listener can be set before or after the dialog is shown, as long as it is set
 * before a click.
 */
package com.eldero.android.product.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;

import com.ali.fixHelper;
import android.widget.TextView;
import com.eldero.android.product.R;

public class CityChangeDialog extends AlertDialog {
    private CityChangeDialog.OnClickListener mListener;
    private String cityname;

    static {
        fixHelper.fixfunc(new int[]{10833, 10834, 10835});
    }

    // Accessor used by the click listener classes.
    static CityChangeDialog.OnClickListener access$000(CityChangeDialog dialog) {
        return dialog.mListener;
    }

    public CityChangeDialog(@NonNull Context context,String cityname) {
        super(context);
        this.cityname = cityname;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout's views exist only after setContentView, so initView must come after it or
        // the findViewById calls would return null.
        setContentView(R.layout.dialog_city_change);
        initView();
    }

    private void initView() {
        TextView content = (TextView) findViewById(R.id.city_change_content);
        // The city name fills the placeholder of the format string, so the same string resource
        // serves every city.
        content.setText(getContext().getString(R.string.city_change_content, cityname));
        findViewById(R.id.city_change_cancel).setOnClickListener(new CityChangeDialog$1(this));
        findViewById(R.id.city_change_ok).setOnClickListener(new CityChangeDialog$2(this));
    }

    /**
     * Optional: without a listener, both buttons still dismiss the dialog.
     */
    public void setListener(CityChangeDialog.OnClickListener listener) {
        mListener = listener;
    }

    public interface OnClickListener {
        void onCancleClick();

        void onChangeClick();
    }
}
