/*
 * Connects IndexFrameModel to the view: it shows cached channels or freshly fetched ones, and
 * falls back to one toast message when either source fails. Each result reaches the view only
 * while a view is attached.
 */
package com.eldero.android.product.base.indexFrame.mvp;

import com.eldero.android.platform.base.BasePresenterImp;

import java.util.List;

public class IndexFramePresenter extends BasePresenterImp<IndexFrameContract.View> implements IndexFrameContract.Presenter {

  private IndexFrameModel mIndexFrameModel;

  public IndexFramePresenter() {
    mIndexFrameModel = new IndexFrameModel();
  }

  @Override public void getChannelsList() {
    mIndexFrameModel.getChannelsList(new IndexFrameContract.GetDataCallback() {
      @Override
      public void onDataLoaded(List<IndexFrameEntity.ChannelsBean> channels) {
        if (isViewAttached()) {
          // false marks the list as read from the local table. requestChannelsList passes true for
          // a list it has just fetched and saved.
          view.showChannelsList(channels, false);
        }
      }

      @Override
      public void onDataNotAvailable() {
        if (isViewAttached()) {
          view.showToast("当前无栏目请求数据");
        }
      }
    });
  }

  @Override public void requestChannelsList() {
    mIndexFrameModel.requestChannels(new IndexFrameContract.RequestDataCallback() {
      @Override
      public void requestFailed(String message) {
        if (isViewAttached()) {
          view.showToast("当前无栏目请求数据");
        }
      }

      @Override
      public void requestNewData(List<IndexFrameEntity.ChannelsBean> channels) {
        if (isViewAttached()) {
          view.showChannelsList(channels, true);
        }
      }
    });
  }
}
