/*
 * A comment-entry dialog that refuses emoji and shows a live character count. Before each edit the
 * text watcher saves the current text in tmp; when an insertion of two or more chars contains an
 * emoji, it sets isEmoji, puts tmp back into the field and moves the cursor to the end. That
 * restore re-enters the watcher, and isEmoji makes the nested pass skip the snapshot and the
 * check. Submit passes the text to the listener, cancel dismisses, and both go through the static
 * accessors.
 */
package com.eldero.android.product.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.product.R;
import com.eldero.android.product.softexpo.util.ContainsEmojiEditText;

public class CommentDialog extends AlertDialog {
    /**
     * True only from the restoring setText until its own onTextChanged pass, so the restore is not
     * taken for a new edit.
     */
    private boolean isEmoji = false;
    private TextView change_text_num;
    private Context mContext;
    private CommentDialog.OnClickListener mListener;
    /**
     * The text as it was before the latest user edit; it is what gets restored when an emoji is
     * found.
     */
    private String tmp;
    private EditText contentEdit;

    static {
        fixHelper.fixfunc(new int[]{2525, 2526, 2527});
    }

    // Accessors used by the listener classes.
    static CommentDialog.OnClickListener access$000(CommentDialog dialog) {
        return dialog.mListener;
    }

    static EditText access$100(CommentDialog dialog) {
        return dialog.contentEdit;
    }

    static boolean access$200(CommentDialog dialog) {
        return dialog.isEmoji;
    }

    /**
     * Stores the value and also returns it, so the assignment can be used inside an expression.
     */
    static boolean access$202(CommentDialog dialog, boolean value) {
        dialog.isEmoji = value;
        return value;
    }

    static String access$300(CommentDialog dialog) {
        return dialog.tmp;
    }

    static String access$302(CommentDialog dialog, String value) {
        dialog.tmp = value;
        return value;
    }

    static Context access$400(CommentDialog dialog) {
        return dialog.mContext;
    }

    static TextView access$500(CommentDialog dialog) {
        return dialog.change_text_num;
    }

    public CommentDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Initialised as a field, so it already exists before the constructor body runs and before
     * onCreate can attach it. (A named class: an anonymous one would clash with CommentDialog$1.)
     */
    private TextWatcher coontentTextWatcher = new ContentTextWatcher();

    /**
     * Refuses an emoji (the text goes back to what it was) and shows the length of the text.
     */
    private class ContentTextWatcher implements TextWatcher {
        static {
            fixHelper.fixfunc(new int[]{11083, 11084, 11085});
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // During the restore, s still holds the emoji text, so skipping the snapshot keeps tmp
            // at the text from before the emoji.
            if (!isEmoji) {
                tmp = s.toString();
            }
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (isEmoji) {
                // the change made just below: the text is back as it was
                isEmoji = false;
                return;
            }
            // count is the number of chars just inserted at start, and only that range is checked.
            // Typing 'a' (count 1) is never checked, while an emoji stored as a surrogate pair
            // (count 2) is.
            if (count >= 2 && ContainsEmojiEditText.containsEmoji(s.subSequence(start, start + count).toString())) {
                // The flag must be set before setText, since setText calls this watcher again at
                // once and the nested pass must see it.
                isEmoji = true;
                contentEdit.setText(tmp);
                // Moves the cursor to the end of the restored text, so typing carries on after it.
                contentEdit.setSelection(contentEdit.getText().length());
            }
        }

        public void afterTextChanged(Editable editable) {
            // The count is in UTF-16 chars: "abc" shows 3.
            change_text_num.setText(String.valueOf(editable.length()));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_comment);
        initView();
    }

    private void initView() {
        contentEdit = findViewById(R.id.comment_dialog_edit);
        change_text_num = findViewById(R.id.comment_dialog_num);
        // The watcher is attached only after both views are found, because afterTextChanged writes
        // to change_text_num.
        contentEdit.addTextChangedListener(coontentTextWatcher);
        findViewById(R.id.comment_dialog_submit).setOnClickListener(new CommentDialog$1(this));
        findViewById(R.id.comment_dialog_cancel).setOnClickListener(new CommentDialog$2(this));
        // the keyboard comes up with the dialog
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    /**
     * May be set at any time before a submit click; with no listener set, submit does nothing.
     */
    public void setListener(CommentDialog.OnClickListener listener) {
        mListener = listener;
    }

    public interface OnClickListener {
        /**
         * Receives the raw text, which may be empty; the dialog does no trimming and no empty
         * check.
         */
        void onSubmitClick(String content);
    }
}
