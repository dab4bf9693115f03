/*
 * Opens SoftExpoColumnScrollActivity with a column id and name in its intent. It checks that the
 * screen titles itself with the name, builds one tab per child column the test server returns for
 * that id, and finishes when its back button is clicked.
 */
package com.eldero.android.product.base.column;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.eldero.android.product.R;
import com.eldero.android.product.ServerTest;
import com.eldero.android.product.base.column.activity.SoftExpoColumnScrollActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import android.content.Intent;

public class SoftExpoColumnScrollActivityTest extends ServerTest {

    private static SoftExpoColumnScrollActivity open(String id, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SoftExpoColumnScrollActivity.class)
                .putExtra(SoftExpoColumnScrollActivity.CATES_ID, id).putExtra(SoftExpoColumnScrollActivity.RESOURCE_NAME, name);
        // setup runs the activity through create, start and resume, so its views exist as soon as
        // it returns.
        return Robolectric.buildActivity(SoftExpoColumnScrollActivity.class, intent).setup().get();
    }

    @Test
    public void oneTabPerChildColumnFromTheServer() {
        SoftExpoColumnScrollActivity column = open("120", "展会资讯");
        assertEquals("展会资讯", ((TextView) column.findViewById(R.id.top_title)).getText().toString());
        TabLayout tabs = (TabLayout) column.findViewById(R.id.column_tl);
        // Tabs arrive only after the server's reply, so the count is polled rather than read once.
        idleUntil(() -> tabs.getTabCount() == 2);
        assertEquals("展会新闻", tabs.getTabAt(0).getText().toString());
        assertEquals("展商动态", tabs.getTabAt(1).getText().toString());
        column.findViewById(R.id.rl_left_back_btn).performClick();
        assertTrue(column.isFinishing());
    }
}
