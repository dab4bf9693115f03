/*
 * Passes a click on the fragment's reload button, together with the button itself, to
 * onReloadClick, which asks again for page 1; the listener is attached once in initView.
 */
package com.eldero.android.product.softexpo.function.schedule.fragment;

import android.view.View;

final class ReloadClickListener implements   View.OnClickListener  {
private final  SoftExpoUserScheduleFragment  fragment;

private ReloadClickListener( final  SoftExpoUserScheduleFragment  fragment){
  this.fragment = fragment;
}

    private static  View.OnClickListener  wrap( final  SoftExpoUserScheduleFragment  fragment){
      return new ReloadClickListener(fragment);
    }

    public static  View.OnClickListener  create( final  SoftExpoUserScheduleFragment  instance){
    return  new ReloadClickListener( instance);
}

    @Override
    public     void  onClick(final  View  btn){
 fragment.onReloadClick(btn);
}

}
