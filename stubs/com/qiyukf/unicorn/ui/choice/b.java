// Stand-in for the Qiyu SDK's choice-message view base: shows the message's title and options and hands every tapped option to b(Object).
package com.qiyukf.unicorn.ui.choice;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public abstract class b {
    protected IMMessage f_3;

    /** Fills the label of one option. */
    protected abstract void a(TextView textView, Object obj);

    /** Handles a tapped option. */
    protected abstract void b(Object obj);

    /** Whether the options are still open. */
    protected abstract boolean r();

    protected abstract String s();

    protected abstract String t();

    protected abstract List<?> u();

    /** Builds the view of the message: title, then one row per option. */
    public View a(Context context, IMMessage message) {
        f_3 = message;
        final LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(s());
        layout.addView(title);
        for (final Object item : u()) {
            final TextView option = new TextView(context);
            a(option, item);
            option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    b(item);
                    showOpen(layout);
                }
            });
            layout.addView(option);
        }
        showOpen(layout);
        return layout;
    }

    /** Options that can no longer be chosen are dimmed. */
    private void showOpen(LinearLayout layout) {
        int first = layout.getChildCount() - u().size();
        for (int k = first; k < layout.getChildCount(); k++) {
            layout.getChildAt(k).setAlpha(r() ? 1f : 0.4f);
        }
    }
}
