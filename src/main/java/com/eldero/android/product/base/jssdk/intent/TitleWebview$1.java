/*
 * Click handler for a TitleWebview's back button. It steps back through the activity's
 * loadHistoryUrls list, the same list that BasicWebViewClientEx.onPageFinished fills.
 */
package com.eldero.android.product.base.jssdk.intent;

import android.view.View;

import com.ali.fixHelper;

import java.util.ArrayList;

class TitleWebview$1 implements View.OnClickListener {
    final TitleWebview this$0;

    static {
        fixHelper.fixfunc(new int[]{10925, 1});
    }

    TitleWebview$1(TitleWebview titleWebview) {
        this.this$0 = titleWebview;
    }

    /**
     * Back: the page before the current one, or, with none, the screen closes.
     */
    public void onClick(View view) {
        ArrayList history = TitleWebview.access$100(this$0);
        // More than one entry means there is an earlier page. With one entry, or none before any
        // page has finished loading, back closes the screen.
        if (history.size() > 1) {
            // The current page is dropped first so the new last entry is the page to load: [A, B,
            // C] becomes [A, B] and B loads, and onPageFinished then does not add B again.
            history.remove(history.size() - 1);
            TitleWebview.access$000(this$0).loadUrl((String) history.get(history.size() - 1));
        } else {
            this$0.finish();
        }
    }
}
