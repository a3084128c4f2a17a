// Stand-in for Tooltip's BubbleDialog (com.drake.tooltip, not served): a plain loading dialog
// that shows its title.
package com.drake.tooltip.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

public class BubbleDialog extends Dialog {

    private final TextView text;

    public BubbleDialog(Context context) {
        this(context, "");
    }

    public BubbleDialog(Context context, String title) {
        super(context);
        text = new TextView(context);
        text.setPadding(48, 32, 48, 32);
        text.setText(title);
        setContentView(text);
    }

    @Override
    public void setTitle(CharSequence title) {
        text.setText(title);
    }
}
