/*
 * Reformats the field after every edit. It strips the text to digits, stores the parsed number as
 * the raw value, and formats it through CurrencyTextFormatter with the field's locale, digits and
 * separators. It then writes the result back and puts the cursor after the last digit. Writing the
 * text back fires this watcher again, so a flag makes that echo pass do nothing but reset itself.
 */
package com.dradarex.base.utils.ui.currency_field;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Currency;
import java.util.Locale;

class CurrencyTextWatcher implements TextWatcher {

    /**
     * True between a formatting pass and the echo callback caused by its own setText; the echo
     * pass only clears it.
     */
    private boolean ignoreIteration;
    /**
     * Last text the formatter accepted, shown again when formatting throws
     * IllegalArgumentException.
     */
    private String lastGoodInput;
    private CurrencyEditText editText;
    private Currency userCurrency = Currency.getInstance(Locale.US);

    CurrencyTextWatcher(CurrencyEditText editText) {
        this.editText = editText;
        this.lastGoodInput = "";
        this.ignoreIteration = false;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (!ignoreIteration) {
            ignoreIteration = true;
            String initial = editable.toString();

            // An emptied field resets the raw value to zero and returns before any formatting.
            if (initial.length() < 1) {
                lastGoodInput = "";
                editText.setRawValue(0L);
                editText.setText("");
                return;
            }

            // Keeps only digits, plus '/' and '-' when negatives are allowed; for example
            // "$1,234.56" becomes "123456".
            String input = initial.replaceAll(editText.areNegativeValuesAllowed() ? "[^0-9/-]" : "[^0-9]", "");

            if (!(input.equals("") || input.equals("-"))) {
                try {
                    editText.setRawValue(Long.valueOf(input));
                } catch (NumberFormatException e) {
                    // Input that is not a plain number keeps the previous raw value.
                }
            }

            String output;

            try{
                output = CurrencyTextFormatter.formatText(
                        input,
                        editText.getLocale(),
                        editText.getDefaultLocale(),
                        this.userCurrency,
                        editText.getDecimalDigits(),
                        editText.getPattern(),
                        editText.getDecimalSeparator(),
                        editText.getGroupingSeparator()
                );
            } catch (IllegalArgumentException e) {
                output = lastGoodInput;
            }

            editText.setText(output);
            lastGoodInput = output;

            String field = editText.getText().toString();
            int pos = indexOfLastDigit(field);
            // Guards an empty field, where pos is 0; for "$12.34" the last digit is at index 5, so
            // the cursor goes to 6.
            if (field.length() >= pos + 1) {
                editText.setSelection(pos + 1);
            }
        } else {
            ignoreIteration = false;
        }
    }

    /**
     * Returns 0 when no digit is found, the same as a digit at index 0.
     */
    private int indexOfLastDigit(String input) {
        int lastChar = 0;
        for (int i = 0; i < input.length(); i++) {
            if (Character.isDigit(input.charAt(i))) {
                lastChar = i;
            }
        }
        return lastChar;
    }

    public void setUserCurrency(Currency userCurrency) {
        this.userCurrency = userCurrency;
    }

}
