/*
 * Stand-in for a QR code scanner screen (no scanner library or camera here). It shows the code it
 * is handed (the intent extra "code", which may be empty) in a text field; "OK" returns what the
 * field holds as the result extra "result" with RESULT_OK, back returns RESULT_CANCELED.
 */
package scanner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class QRCodeScanActivity extends Activity {

    public static final String EXTRA_CODE = "code";
    public static final String EXTRA_RESULT = "result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText code = new EditText(this);
        code.setId(android.R.id.text1);
        code.setText(getIntent().getStringExtra(EXTRA_CODE));
        Button ok = new Button(this);
        ok.setId(android.R.id.button1);
        ok.setText("OK");
        ok.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, code.getText().toString()));
            finish();
        });
        layout.addView(code);
        layout.addView(ok);
        setContentView(layout);
    }
}
