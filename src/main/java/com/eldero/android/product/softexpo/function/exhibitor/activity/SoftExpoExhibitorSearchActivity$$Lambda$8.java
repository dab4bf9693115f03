/*
 * Editor-action listener on the search box, set by setEditView. Each keyboard action goes through
 * access$lambda$7 to onSearchEditorAction, which starts a page-1 search for the search action when
 * no emoji was typed.
 */
package com.eldero.android.product.softexpo.function.exhibitor.activity;

import android.view.KeyEvent;
import android.widget.TextView;

import com.ali.fixHelper;

final class SoftExpoExhibitorSearchActivity$$Lambda$8 implements TextView.OnEditorActionListener {
    private final SoftExpoExhibitorSearchActivity activity;

    static {
        fixHelper.fixfunc(new int[]{8690, 1});
    }

    private SoftExpoExhibitorSearchActivity$$Lambda$8(SoftExpoExhibitorSearchActivity softExpoExhibitorSearchActivity) {
        this.activity = softExpoExhibitorSearchActivity;
    }

    private static TextView.OnEditorActionListener get$Lambda(SoftExpoExhibitorSearchActivity softExpoExhibitorSearchActivity) {
        return new SoftExpoExhibitorSearchActivity$$Lambda$8(softExpoExhibitorSearchActivity);
    }

    public static TextView.OnEditorActionListener lambdaFactory$(SoftExpoExhibitorSearchActivity softExpoExhibitorSearchActivity) {
        return new SoftExpoExhibitorSearchActivity$$Lambda$8(softExpoExhibitorSearchActivity);
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // The boolean goes back to the TextView: true means the action was consumed, and false
        // lets the default handling run.
        return SoftExpoExhibitorSearchActivity.access$lambda$7(this.activity, textView, actionId, keyEvent);
    }
}
