package com.dradarex.base.utils.ui.currency_field;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

/**
 * Turns the digits typed into a CurrencyEditText (the amount in the lowest denomination, e.g.
 * "123456") into the text shown, e.g. "$1,234.56".
 */
public final class CurrencyTextFormatter {

    /** Longer raw input would overflow the Long raw value. */
    private static final int MAX_RAW_INPUT_LENGTH = 15;

    private CurrencyTextFormatter() {
    }

    /**
     * @param input digits, with a leading minus for negative amounts
     * @param pattern DecimalFormat pattern with the currency symbol, or null for the locale's
     *                currency format
     * @throws IllegalArgumentException when input holds no digits or too many
     */
    public static String formatText(String input, Locale locale, Locale defaultLocale, Currency currency,
                                    int decimalDigits, String pattern, char decimalSeparator,
                                    char groupingSeparator) {
        // The start of a negative number is shown as typed.
        if (input.equals("-")) {
            return input;
        }
        if (input.isEmpty() || input.length() >= MAX_RAW_INPUT_LENGTH) {
            throw new IllegalArgumentException("Invalid amount of digits found (either zero or too many) in argument input");
        }
        Locale formatLocale = locale != null ? locale : defaultLocale;

        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(formatLocale);
        if (currency != null) {
            symbols.setCurrency(currency);
        }
        symbols.setDecimalSeparator(decimalSeparator);
        symbols.setMonetaryDecimalSeparator(decimalSeparator);
        symbols.setGroupingSeparator(groupingSeparator);

        DecimalFormat formatter;
        if (pattern != null) {
            formatter = new DecimalFormat(pattern, symbols);
        } else {
            formatter = (DecimalFormat) NumberFormat.getCurrencyInstance(formatLocale);
            formatter.setDecimalFormatSymbols(symbols);
        }
        formatter.setMinimumFractionDigits(decimalDigits);
        formatter.setMaximumFractionDigits(decimalDigits);

        // The decimal point is placed here: the input counts units of the lowest denomination.
        BigDecimal amount = new BigDecimal(input).movePointLeft(decimalDigits);
        return formatter.format(amount);
    }
}
