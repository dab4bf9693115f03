/*
 * Helpers shared by the exhibitor screen tests. One starts a screen from a given intent and
 * returns the intent that screen starts in turn, so a test can follow a hop through an
 * intermediate screen. The other counts a list's data rows, leaving out its header and footer
 * views.
 */
package com.eldero.android.product.softexpo.function.exhibitor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.eldero.android.product.ServerTest;

import org.robolectric.Robolectric;

/**
 * The exhibitor screens' tests: screens started with the intents their callers build.
 */
public abstract class ExhibitorTest extends ServerTest {

    /** The screen started with that intent, and the intent it starts in turn. */
    protected static <A extends Activity> Intent handsOn(Class<A> type, Intent intent) {
        A screen = Robolectric.buildActivity(type, intent).setup().get();
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The data rows of a list (without its pull and load-more rows). */
    protected static int rows(ListView list) {
        // With no adapter yet the count is 0, so a test that polls before the first load never
        // counts header or footer rows as data.
        return list.getAdapter() == null ? 0 : list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }
}
