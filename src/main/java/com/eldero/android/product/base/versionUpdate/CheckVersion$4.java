/*
 * Listener for the forced dialog's negative button, made by promptmust_User; it closes that dialog
 * even though back key and outside touch cannot.
 */
package com.eldero.android.product.base.versionUpdate;

import android.content.DialogInterface;

import com.ali.fixHelper;

class CheckVersion$4
        implements android.content.DialogInterface.OnClickListener
    {

        final CheckVersion this$0;

        static
        {
            fixHelper.fixfunc(new int[]{3778, 1});
        }

        public void onClick(DialogInterface dialoginterface, int i)
        {
            dialoginterface.dismiss();
        }

        CheckVersion$4(CheckVersion checkversion)
        {
            this$0 = checkversion;
        }
    }
