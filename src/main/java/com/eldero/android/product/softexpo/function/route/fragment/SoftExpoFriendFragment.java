/*
 * Route-screen tab at index 1 that shows the page BaseConfig.CGMD through the shared web-view
 * fragment.
 */
package com.eldero.android.product.softexpo.function.route.fragment;

import com.eldero.android.product.config.BaseConfig;
import com.eldero.android.product.softexpo.function.webview.fragment.SoftExpoWebViewFragment;

/**
 * The route screen's page of the visitor list (参观名单), the second tab: the web page BaseConfig.CGMD.
 */
public class SoftExpoFriendFragment extends SoftExpoWebViewFragment {

    public SoftExpoFriendFragment() {
        // The arguments come from a newInstance copy, so recreating the fragment with no arguments
        // still yields this page and tab index.
        setArguments(newInstance(BaseConfig.CGMD, 1).getArguments());
    }
}
