/*
 * Route-screen tab at index 0 that shows the page BaseConfig.ZW through the shared web-view
 * fragment.
 */
package com.eldero.android.product.softexpo.function.route.fragment;

import com.eldero.android.product.config.BaseConfig;
import com.eldero.android.product.softexpo.function.webview.fragment.SoftExpoWebViewFragment;

/**
 * The route screen's page of booth talks (展位讲解), the first tab: the web page BaseConfig.ZW.
 */
public class SoftExpoStandFragment extends SoftExpoWebViewFragment {

    public SoftExpoStandFragment() {
        // The arguments are taken from a newInstance result inside the constructor, so every
        // construction path ends with the same page and index.
        setArguments(newInstance(BaseConfig.ZW, 0).getArguments());
    }
}
