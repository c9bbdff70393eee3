package com.dalreto.playcar.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

/**
 * Input filter for non-negative decimal amounts with at most `digits` places after the dot (2 by
 * default).
 */
public class MoneyValueFilter extends DigitsKeyListener {
    private static final String TAG = "MoneyValueFilter" ;
    private int digits = 2 ;

    public MoneyValueFilter() {
        // No sign, decimal point allowed.
        super(false, true);
    }

    public MoneyValueFilter setDigits(int d) {
        digits = d ;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The digit filter may strip characters; if it returns a replacement, later checks work on
        // that instead of the raw source.
        CharSequence out = super.filter( source, start, end, dest, dstart, dend);
        // if changed, replace the source
        if (out != null) {
            source = out;
            start = 0;
            end = out.length();
        }

        int len = end - start;

        // if deleting, source is empty
        // and deleting can't break anything
        if (len == 0) {
            return source;
        }

        // A leading dot becomes "0.", e.g. typing "." into empty text gives "0.".
        if(source.toString().equals(".") && dstart == 0){
            return "0.";
        }
        // Once the text is exactly "0", only a dot may follow, so "05" cannot be formed.
        if(!source.toString().equals(".") && dest.toString().equals("0")){
            return "";
        }

        int dlen = dest.length();

        // Find the position of the decimal .
        for (int i = 0; i < dstart; i++) {
            if (dest.charAt(i) == '.') {
                // being here means, that a number has
                // been inserted after the dot
                // check if the amount of digits is right
                return (dlen-(i+1) + len > digits) ?
                        "" :
                        new SpannableStringBuilder(source, start, end);
            }
        }

        for (int i = start; i < end; ++i) {
            if (source.charAt(i) == '.') {
                // being here means, dot has been inserted
                // check if the amount of digits is right
                if ((dlen-dend) + (end-(i+1)) > digits)
                    return "";
                else
                    break;
            }
        }

        // if the dot is after the inserted part,
        // nothing can break
        return new SpannableStringBuilder(source, start, end);
    }
}
