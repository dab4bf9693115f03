/*
 * Route-screen tab at index 2 that shows the page BaseConfig.DWHY through the shared web-view
 * fragment.
 */
package com.eldero.android.product.softexpo.function.route.fragment;

import com.eldero.android.product.config.BaseConfig;
import com.eldero.android.product.softexpo.function.webview.fragment.SoftExpoWebViewFragment;

/**
 * The route screen's page of the conference meetings (大会会议), the third tab: the web page BaseConfig.DWHY.
 */
public class SoftExpoCapitalFragment extends SoftExpoWebViewFragment {

    public SoftExpoCapitalFragment() {
        // Copies the arguments of a throwaway instance from newInstance, so even a bare
        // no-argument construction, as Android does on restore, carries page and index.
        setArguments(newInstance(BaseConfig.DWHY, 2).getArguments());
    }
}
