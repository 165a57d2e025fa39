/*
 * Text view that draws all its text underlined, setting the paint flags once in the constructor.
 */
package com.vellaria.ad.view;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class UnderlineTextVIew extends AppCompatTextView {

    public UnderlineTextVIew(Context context) {
        this(context, null);
    }

    public UnderlineTextVIew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnderlineTextVIew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyUnderline();
    }

    private void applyUnderline(){
        try {
            TextPaint textPaint = getPaint();
            textPaint.setAntiAlias(true); // set text anti alias
            // OR-ing with the current flags keeps the anti-alias bit just set and any others,
            // adding only the underline.
            setPaintFlags(TextPaint.UNDERLINE_TEXT_FLAG | textPaint.getFlags());
        } catch (Exception e) {
            // Failures are printed and swallowed, so the view is still built, just without the
            // underline.
            e.printStackTrace();
        }
    }
}
