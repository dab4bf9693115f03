/*
 * Forwards the list view's pull-to-refresh event to onListRefresh, which restarts paging at page 1
 * in replace mode. The fragment ends the refresh with onRefreshComplete, either once showUserInfo
 * runs or at once if no user is known.
 */
package com.eldero.android.product.softexpo.function.schedule.fragment;

import com.eldero.android.platform.widget.SingleLayoutListView;

final class RefreshListener implements   SingleLayoutListView.OnRefreshListener  {
private final  SoftExpoUserScheduleFragment  fragment;

private RefreshListener( final  SoftExpoUserScheduleFragment  fragment){
  this.fragment = fragment;
}

    private static  SingleLayoutListView.OnRefreshListener  wrap( final  SoftExpoUserScheduleFragment  fragment){
      return new RefreshListener(fragment);
    }

    public static  SingleLayoutListView.OnRefreshListener  create( final  SoftExpoUserScheduleFragment  instance){
    return  new RefreshListener( instance);
}

    @Override
    public     void  onRefresh(){
 fragment.onListRefresh();
}

}
