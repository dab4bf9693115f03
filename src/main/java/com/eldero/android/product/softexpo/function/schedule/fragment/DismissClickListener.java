/*
 * Closes a confirm dialog when its cancel button is clicked, by handing the bound dialog to the
 * fragment's static dismissDialog; it holds no fragment reference, only the dialog it was created
 * for.
 */
package com.eldero.android.product.softexpo.function.schedule.fragment;

import android.app.AlertDialog;
import android.view.View;

final class DismissClickListener implements   View.OnClickListener  {
private final  AlertDialog  dialog;

private DismissClickListener( final  AlertDialog  dialog){
  this.dialog = dialog;
}

    private static  View.OnClickListener  wrap( final  AlertDialog  dialog){
      return new DismissClickListener(dialog);
    }

    public static  View.OnClickListener  create( final  AlertDialog  instance){
    return  new DismissClickListener( instance);
}

    @Override
    public     void  onClick(final  View  v){
 SoftExpoUserScheduleFragment.dismissDialog(dialog,v);
}

}
