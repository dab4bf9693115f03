/*
 * Runs the navigation page with four rows: about, help guide, version check and clearing the
 * cache, whose row also shows the cache size. One onClick serves all four; cache work is left to
 * the presenter, whose results come back through showCacheSize, showToast and clearCacheResult,
 * and after a clear the size is measured again.
 */
package com.eldero.android.product.application.fragment;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BaseFragment;
import com.eldero.android.product.R;
import com.eldero.android.product.application.activity.AboutUsActivity;
import com.eldero.android.product.application.activity.HelpGuideActivity;
import com.eldero.android.product.application.mvp.NavigationConstract;
import com.eldero.android.product.application.mvp.NavigationPresenter;
import com.eldero.android.product.base.versionUpdate.CheckVersion;

import org.xutils.view.annotation.ViewInject;

public class NavigationFragment extends BaseFragment<NavigationConstract.Presenter> implements NavigationConstract.View, View.OnClickListener {

    @ViewInject(R.id.navigation_aboutus)
    private TextView aboutusTv;
    @ViewInject(R.id.navigation_guide)
    private TextView guideTv;
    @ViewInject(R.id.navigation_updata)
    private TextView updataTv;
    @ViewInject(R.id.clear_cache_rl)
    private RelativeLayout clearRl;
    @ViewInject(R.id.cache_size_tv)
    private TextView sizeTv;
    /**
     * A new dialog per version-check click; the field keeps only the latest one.
     */
    private ProgressDialog computePd;

    static {
        fixHelper.fixfunc(new int[]{3527, 3528, 3529, 3530, 3531, 3532});
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_navigation;
    }

    @Override
    public void initView() {
        aboutusTv.setOnClickListener(this);
        guideTv.setOnClickListener(this);
        updataTv.setOnClickListener(this);
        clearRl.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Measured as soon as the page loads its data, so the size row is filled without a click.
        presenter.computeCacheSize();
    }

    @Override
    public void setPresenter() {
        presenter = new NavigationPresenter();
        presenter.attachView(this);
    }

    /**
     * About, the guide, the version check (its wait dialog closes when the answer comes), clearing
     * the cache.
     */
    @Override
    public void onClick(View view) {
        // Only the four views given this listener in initView reach here; any other id would fall
        // through with no effect.
        switch (view.getId()) {
            case R.id.navigation_aboutus:
                AboutUsActivity.intent(getActivity());
                break;
            case R.id.navigation_guide:
                HelpGuideActivity.intent(getActivity());
                break;
            case R.id.navigation_updata:
                computePd = new ProgressDialog(getActivity());
                computePd.setMessage(getString(R.string.navigation_checking));
                computePd.show();
                // The dialog is handed over with the request, so closing it is up to CheckVersion.
                CheckVersion.getInstance().requestNewVersion("navigation", getActivity(), computePd);
                break;
            case R.id.clear_cache_rl:
                presenter.clearCache();
                break;
        }
    }

    @Override
    public void showCacheSize(String size) {
        sizeTv.setText(size);
    }

    @Override
    public void showToast(String toast) {
        Toast.makeText(getContext(), toast, Toast.LENGTH_SHORT).show();
    }

    /**
     * After clearing, the size shown is measured again.
     */
    @Override
    public void clearCacheResult(boolean cleared) {
        // cleared is not consulted: the size is measured again whether or not the clear succeeded,
        // so the row shows what actually remains.
        presenter.computeCacheSize();
    }

}
