/*
 * Checks where ElderoJSSDK gets its key and secret. The test manifest's meta-data holds both, and
 * a non-empty key passed in skips the manifest. An empty key, or the call without arguments, reads
 * the manifest instead. Once the meta-data has been removed, both of those throw
 * NullPointerException.
 */
package com.eldero.android.product.base.jssdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ElderoJSSDKTest {

    @Test
    public void theKeysComeFromTheManifestUnlessGivenAndTheirAbsenceStopsTheStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bundle meta = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData;
        // The key is stored as a float in the meta-data, so it is compared with zero tolerance.
        assertEquals(1001.0f, meta.getFloat("HANWEBJSSDK_APPKEY"), 0f);
        assertEquals("jssdk-secret", meta.getString("HANWEBJSSDK_APPSECRET"));

        // Clears the app's meta-data in the shadow package manager, so any later read of the
        // manifest finds nothing.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = null;
        // given key and secret: the manifest is not read
        ElderoJSSDK.initJSSDK(app, "2002", "given-secret");
        // an empty key falls back to the manifest, whose meta-data is missing
        assertThrows(NullPointerException.class, () -> ElderoJSSDK.initJSSDK(app, "", "given-secret"));
        assertThrows(NullPointerException.class, () -> ElderoJSSDK.initJSSDK(app));
    }
}
