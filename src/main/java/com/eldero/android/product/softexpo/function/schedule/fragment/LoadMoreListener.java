/*
 * Forwards the list view's load-more event to onListLoadMore, which asks for the next page in
 * append mode. The fragment ends the load with onLoadMoreComplete, either when showUserInfo runs
 * or at once if no user is known.
 */
package com.eldero.android.product.softexpo.function.schedule.fragment;

import com.eldero.android.platform.widget.SingleLayoutListView;

final class LoadMoreListener implements   SingleLayoutListView.OnLoadMoreListener  {
private final  SoftExpoUserScheduleFragment  fragment;

private LoadMoreListener( final  SoftExpoUserScheduleFragment  fragment){
  this.fragment = fragment;
}

    private static  SingleLayoutListView.OnLoadMoreListener  wrap( final  SoftExpoUserScheduleFragment  fragment){
      return new LoadMoreListener(fragment);
    }

    public static  SingleLayoutListView.OnLoadMoreListener  create( final  SoftExpoUserScheduleFragment  instance){
    return  new LoadMoreListener( instance);
}

    @Override
    public     void  onLoadMore(){
 fragment.onListLoadMore();
}

}
