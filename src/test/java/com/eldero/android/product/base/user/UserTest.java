/*
 * Base for the user screens' tests: before each test it deletes every saved UserInfoEntity row and
 * clears the static login flag. It also offers small helpers to type into a field, read whether a
 * view is enabled, and fetch the portal code the server holds for a target.
 */
package com.eldero.android.product.base.user;

import android.app.Activity;
import android.widget.TextView;

import com.eldero.android.product.ServerTest;
import com.eldero.android.product.application.MyApplication;
import com.eldero.android.product.base.user.mvp.UserInfoEntity;

import org.junit.Before;
import org.xutils.x;

/** The user screens' tests: nobody is saved or logged in at the start (the database outlives a test). */
public abstract class UserTest extends ServerTest {

    @Before
    public void noUser() throws Exception {
        // The rows and the flag are cleared together, so neither the database nor the static field
        // carries a login into the next test.
        x.getDb(MyApplication.daoConfig).delete(UserInfoEntity.class);
        UserInfoEntity.islogin = false;
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static boolean enabled(Activity activity, int id) {
        return activity.findViewById(id).isEnabled();
    }

    String code(String target) {
        return server.data().getAsJsonObject("portalCodes").get(target).getAsString();
    }

    /**
     * Returns a code that always differs from the given one: 000000, unless that is the code, in
     * which case 111111.
     */
    static String wrong(String code) {
        return code.equals("000000") ? "111111" : "000000";
    }
}
