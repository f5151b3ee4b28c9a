/*
 * Only the underline flag is changed; every other paint setting of the text stays as it is.
 */
package com.jalleto.tour.utils;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

/**
 * 不画下划线的链接样式.
 */
public class NoUnderlineSpan extends UnderlineSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
