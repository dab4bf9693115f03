/*
 * Follows a group payment from the page to the pay screen and back. The bridge call starts
 * ProductGroupPay for result; the test then picks a payment row, confirms, waits for the outcome
 * dialog and dismisses it. Finally it feeds the pay screen's own result back to the page. The
 * shared pay helper takes the row and the expected dialog text, so each test only sets what the
 * payment service answers.
 */
package com.eldero.android.product.base.jssdk.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import cn.beecloud.BCPay;
import cn.beecloud.entity.BCPayResult;

import com.eldero.android.product.R;
import com.eldero.android.product.base.jssdk.BridgeTest;
import com.eldero.android.product.base.jssdk.intent.TitleWebview;

import org.apache.cordova.CallbackContext;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

public class GroupPayTest extends BridgeTest {

    /** The page asks to pay; the user pays on the pay screen (rowId: the way) and confirms. */
    private static CallbackContext pay(TitleWebview page, int rowId, String dialogText) {
        // The JSON block's price field becomes the amount shown, so 0.01 is displayed as ¥0.01 on
        // the pay screen.
        CallbackContext answer = exec(page, "PayPlugin", "payToBeecloud", "2", "ORD-7", "展位费",
                "{\"price\":\"0.01\",\"date\":\"2026-05-01\",\"userid\":\"u1\"}", "1");
        ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        ProductGroupPay pay = Robolectric.buildActivity(ProductGroupPay.class, started.intent).setup().get();
        assertEquals("¥0.01", ((TextView) pay.findViewById(R.id.payprice_txt)).getText().toString());
        // The Alipay mark is already showing before any row is tapped.
        assertEquals(View.VISIBLE, pay.findViewById(R.id.alipay_chooseimg).getVisibility());
        pay.findViewById(rowId).performClick();
        pay.findViewById(R.id.btn_pay).performClick();
        // the progress dialog, then the outcome
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(dialogText, shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling after the OK button lets the dismiss handler run and finish the pay screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pay.isFinishing());
        // The page only hears the outcome once the pay screen's result code and intent are passed
        // back by hand.
        shadowOf(page).receiveResult(started.intent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        return answer;
    }

    @Test
    public void thePaymentServiceAnswersUnpaid() {
        // With no reply primed, the payment service answers unpaid. The page then gets an error
        // whose message is FAIL.
        CallbackContext answer = pay(openPage(), R.id.third_ali, "支付失败：unpaid");
        assertFalse(answer.isSuccess());
        assertEquals("FAIL", answer.getMessage());
    }

    @Test
    public void aPaidOrderIsASuccessForThePage() {
        // answerNextWith primes the next payment reply, so this order reads as paid and the page's
        // message is SUCCESS.
        BCPay.answerNextWith(new BCPayResult(BCPayResult.RESULT_SUCCESS, ""));
        CallbackContext answer = pay(openPage(), R.id.four_wechat, "支付成功");
        assertTrue(answer.isSuccess());
        assertEquals("SUCCESS", answer.getMessage());
    }
}
