// Stand-in for Decoro's MaskFormatWatcher: a TextWatcher that keeps a TextView's text formatted by
// a mask, moving the cursor to after the same number of digits as before the change.
package ru.tinkoff.decoro.watchers;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.TextView;

import ru.tinkoff.decoro.MaskImpl;

public class MaskFormatWatcher implements TextWatcher {
    private final MaskImpl mask;
    private boolean formatting;

    public MaskFormatWatcher(MaskImpl mask) {
        this.mask = mask;
    }

    public void installOn(TextView textView) {
        textView.addTextChangedListener(this);
        CharSequence text = textView.getText();
        if (text.length() > 0) {
            textView.setText(text);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        String formatted = mask.format(s);
        if (formatted.contentEquals(s)) {
            return;
        }
        int cursor = Selection.getSelectionEnd(s);
        boolean atEnd = cursor < 0 || cursor >= s.length();
        int digitsBefore = atEnd ? 0 : digits(s, cursor);
        formatting = true;
        try {
            s.replace(0, s.length(), formatted);
        } finally {
            formatting = false;
        }
        int position = atEnd ? s.length() : positionAfterDigits(s, digitsBefore);
        Selection.setSelection(s, Math.min(position, s.length()));
    }

    private static int digits(CharSequence text, int end) {
        int count = 0;
        for (int i = 0; i < end; i++) {
            if (Character.isDigit(text.charAt(i))) {
                count++;
            }
        }
        return count;
    }

    private static int positionAfterDigits(CharSequence text, int digits) {
        int count = 0;
        for (int i = 0; i < text.length() && count < digits; i++) {
            if (Character.isDigit(text.charAt(i)) && ++count == digits) {
                return i + 1;
            }
        }
        return digits == 0 ? 0 : text.length();
    }
}
