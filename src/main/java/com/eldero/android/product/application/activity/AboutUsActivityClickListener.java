/*
 * Forwards clicks on the about screen's back button to AboutUsActivity through its static bridge,
 * because the handler there is private. The listener keeps a strong reference to the activity for
 * as long as the button holds it.
 */
package com.eldero.android.product.application.activity;

import android.view.View;

import com.ali.fixHelper;


final class AboutUsActivityClickListener implements View.OnClickListener {
  private final AboutUsActivity activity;

  // native method bindings
  static {
    fixHelper.fixfunc(new int[]{11606, 1});
  }

  private AboutUsActivityClickListener(AboutUsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    AboutUsActivity.access$lambda$1(activity, view);
  }

  private static View.OnClickListener newInstance(AboutUsActivity activity) {
    return new AboutUsActivityClickListener(activity);
  }

  public static View.OnClickListener create(AboutUsActivity activity) {
    return new AboutUsActivityClickListener(activity);
  }
}
