/*
 * Attaches the view during construction, so the presenter can call the screen as soon as it
 * exists.
 */
package com.eldero.android.product.softexpo.function.exhibitor.mvp;

import android.app.Activity;

/**
 * The exhibitor presenter as the screens create it: SoftExpoExhibitorPresenter, attached to the
 * screen's view.
 */
public class SoftExpoExhibitorImpl extends SoftExpoExhibitorPresenter {

    public SoftExpoExhibitorImpl(Activity activity, SoftExpoExhibitorConstract.View view) {
        attachView(view);
    }
}
