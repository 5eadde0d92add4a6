/*
 * Holds the formatting settings and raw amount of a numeric money field, and forwards the currency
 * to the text watcher it installs on itself. Its getters line up with the parameters of
 * CurrencyTextFormatter.formatText. setRawValue is package-private, so only classes in this
 * package can change the stored amount.
 */
package com.dradarex.base.utils.ui.currency_field;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Currency;
import java.util.Locale;

/**
 * Money input: the user types digits, the field shows them formatted as an amount and keeps the
 * amount in the lowest denomination as the raw value (typing "1234" in a 2-decimal currency shows
 * "12.34" and gives 1234).
 */
public class CurrencyEditText extends AppCompatEditText {

    private final CurrencyTextWatcher textWatcher;
    private long rawValue = 0L;
    private boolean allowNegativeValues = false;
    /**
     * formatText uses defaultLocale when it is given a null locale.
     */
    private Locale locale = Locale.US;
    private final Locale defaultLocale = Locale.US;
    private int decimalDigits = 2;
    /**
     * A null pattern makes formatText use the locale's currency format instead.
     */
    private String pattern = null;
    private char decimalSeparator = '.';
    private char groupingSeparator = ',';

    public CurrencyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Number class without the signed or decimal flags, so the keyboard is set up for digits.
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The watcher is added after the superclass constructor has run, so text that constructor
        // applied from attrs does not pass through it.
        textWatcher = new CurrencyTextWatcher(this);
        addTextChangedListener(textWatcher);
    }

    public long getRawValue() {
        return rawValue;
    }

    void setRawValue(long rawValue) {
        this.rawValue = rawValue;
    }

    public boolean areNegativeValuesAllowed() {
        return allowNegativeValues;
    }

    public Locale getLocale() {
        return locale;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public Locale getDefaultLocale() {
        return defaultLocale;
    }

    public int getDecimalDigits() {
        return decimalDigits;
    }

    public void setDecimalDigits(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public char getDecimalSeparator() {
        return decimalSeparator;
    }

    public void setDecimalSeparator(char decimalSeparator) {
        this.decimalSeparator = decimalSeparator;
    }

    public char getGroupingSeparator() {
        return groupingSeparator;
    }

    public void setGroupingSeparator(char groupingSeparator) {
        this.groupingSeparator = groupingSeparator;
    }

    public void setUserCurrency(Currency currency) {
        // A null currency is ignored, and the watcher keeps the one it had.
        if (currency != null) {
            textWatcher.setUserCurrency(currency);
        }
    }
}
