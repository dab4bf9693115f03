/*
 * Listener for the forced update dialog's update button, made by promptmust_User; it does the same
 * as CheckVersion$3 does for the optional dialog.
 */
package com.eldero.android.product.base.versionUpdate;

import android.content.Context;
import android.content.DialogInterface;

import com.ali.fixHelper;

import java.util.HashMap;

class CheckVersion$5
        implements android.content.DialogInterface.OnClickListener
    {

        final CheckVersion this$0;
        final Context val$context;
        final HashMap val$hashMap;

        static
        {
            fixHelper.fixfunc(new int[]{3688, 1});
        }

        public void onClick(DialogInterface dialoginterface, int i)
        {
            dialoginterface.dismiss();
            // The map's "url" value is a String from optString, or null if the reply lacked the
            // key; updateApp handles both.
            CheckVersion.access$200(this$0, val$context, (String) val$hashMap.get("url"));
        }

        CheckVersion$5(CheckVersion checkversion, Context context1, HashMap hashmap)
        {
            this$0 = checkversion;
            val$context = context1;
            val$hashMap = hashmap;
        }
    }
