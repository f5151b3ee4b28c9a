package com.jalleto.tour.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that shows at most maxLength characters of its text, ending the cut text with an
 * ellipsis.
 */
public class EllipsizingTextView extends TextView {

    private static final String ELLIPSIS = "...";

    private int maxLength;
    private CharSequence fullText;

    public EllipsizingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        if (fullText != null) {
            setText(fullText);
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        fullText = text;
        if (maxLength > 0 && text != null && text.length() > maxLength) {
            text = text.subSequence(0, maxLength) + ELLIPSIS;
        }
        super.setText(text, type);
    }
}
