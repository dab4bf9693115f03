/*
 * Loads the user's favorites and toggles one item's favorite state through FavoriteModel, passing
 * results to the attached view. queryList forwards a loaded list only while a view is attached,
 * and it ignores failures. collectInfo looks up the item's infoid first, then deletes the row if
 * it is stored or inserts it if not, and finally shows a message.
 */
package com.eldero.android.product.base.favorite.mvp;

import com.eldero.android.platform.base.BasePresenterImp;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;

import java.util.List;

public class FavoritePresenter extends BasePresenterImp<FavoriteConstract.View> implements FavoriteConstract.Presenter {

  private FavoriteModel mFavoriteModel;

  public FavoritePresenter() {
    mFavoriteModel = new FavoriteModel();
  }

  @Override public void queryList() {
    mFavoriteModel.getInfoList(new FavoriteConstract.GetDataCallback() {
      @Override
      public void onDataLoaded(List<InfoListEntity.InfoEntity> infos) {
        if (isViewAttached()) {
          view.refreshData(infos);
        }
      }

      @Override
      public void onDataNotAvailable() {
      }
    });
  }

  @Override
  public void collectInfo(InfoListEntity.InfoEntity entity) {
    if (mFavoriteModel.isCollection(entity.getInfoId())) {
      mFavoriteModel.deleteCollection(entity.getInfoId());
      // The view check runs after the database change, so a detached view raises the exception
      // even though the delete or insert has already happened.
      checkViewAttached();
      view.showMsg("取消收藏成功");
    } else {
      mFavoriteModel.insertCollection(entity);
      checkViewAttached();
      view.showMsg("添加收藏成功");
    }
  }

    /**
     * For calls that need the view: it must be attached.
     */
    private void checkViewAttached() {
        if (!isViewAttached()) {
            throw new IllegalStateException("FavoritePresenter has no view");
        }
    }

    @Override
    public void cancleCollection(String id){
        mFavoriteModel.deleteCollection(id);
    }
}
