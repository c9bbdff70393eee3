package com.dalreto.playcar.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class EditWatcher implements TextWatcher {

    private int max;
    private EditText editText;

    public EditWatcher(int i, EditText e) {
        max = i;
        editText = e;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The length is checked on trimmed text, but the cut is made on the raw text. With max 5,
        // "ab   cdef" becomes "ab   ". The setText call triggers this callback again, but the cut
        // text is within max, so it does not loop.
        if (s.toString().trim().length() > max) {
            editText.setText(s.toString().substring(0, max));
            editText.setSelection(max);
            ToastUtils.showShort("字数超出最大限制");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
