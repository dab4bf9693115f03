/*
 * Stand-in for the camera QR-code scanner, a device that can't be had here: it shows nothing and
 * at once returns, as its result, the code it is handed (the extra CODE of the intent that starts
 * it: what a run or a test makes the camera "read"). Handed no code, it answers cancelled, as the
 * scanner does when the user backs out.
 */
package scanner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ScannerActivity extends Activity {

    /** The extra that hands the stand-in the code to read. */
    public static final String CODE = "code";
    /** The extra of the result that holds the code read. */
    public static final String RESULT = "result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String code = getIntent().getStringExtra(CODE);
        if (code == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(RESULT, code));
        }
        finish();
    }
}
