package com.mobile.suppot.databind

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.mobile.suppot.databind.ext.getOrDef
import java.util.regex.Pattern

object ValidationUtilsR {

    /**
     * Empty until customPasswordRegex is called, and validateCustom returns false while it is
     * empty.
     */
    private var customRegex: String = ""

    private const val EMAIL_REGEX = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,32})$"
    /**
     * One or more letters in any script, spaces, dots, apostrophes or hyphens.
     */
    private const val USERNAME_REGEX = "^[\\p{L} .'-]+$"
    /**
     * Needs a lowercase letter, an uppercase letter and a digit, with 8 to 32 characters from
     * letters, digits and $@!%*?&; "Abcdef12" matches but "abcdef12" does not.
     */
    private const val PASSWORD_REGEX =
        "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[A-Za-z\\d\$@$!%*?&]{8,32}"

    /**
     * Validate the data
     * @param email is the string that should be validated
     * @param emailValid is the data representing validity of the [email]
     */
    fun validateEmail(email: ObservableField<String>,
                      emailValid: ObservableBoolean): Boolean {
        val result = Pattern.compile(EMAIL_REGEX)
            .matcher(email.get() ?: "").matches()
        emailValid.set(result)
        // set() notifies only when the value changes, so notifyChange makes listeners fire even
        // when the result is the same.
        emailValid.notifyChange()
        return result
    }

    /**
     * Validate the data
     * @param password is the string that should be validated
     * @param passwordValid is the data representing validity of the [password]
     */
    fun validatePassword(password: ObservableField<String>,
                      passwordValid: ObservableBoolean): Boolean {
        // A null password is checked as "", which fails.
        val result = validate(PASSWORD_REGEX, password.getOrDef())
        passwordValid.set(result)
        passwordValid.notifyChange()
        return result
    }

    /**
     * Validate the data
     * @param password is the string that should be validated
     * @param passwordConfirm is the copy of the [password]
     * @param passwordConfirmValid is the data representing validity of the [password]
     */
    fun validatePasswordConfirm(password: ObservableField<String>,
                                passwordConfirm: ObservableField<String>,
                                passwordConfirmValid: ObservableBoolean): Boolean {
        // The fields must be equal and the password must also pass the password rule, so two nulls
        // still fail.
        val result = (password.get() == passwordConfirm.get()) && validate(PASSWORD_REGEX, password.getOrDef())
        passwordConfirmValid.set(result)
        passwordConfirmValid.notifyChange()
        return result
    }

    /**
     * Validate the data
     * @param text is the string that should be validated
     * @param textValid is the data representing validity of the [text]
     */
    fun validateCustom(text: String, textValid: ObservableBoolean): Boolean {
        // Returns false without running a pattern when no custom pattern has been built.
        val result = customRegex.isNotEmpty() && validate(customRegex, text)
        textValid.set(result)
        textValid.notifyChange()
        return result
    }

    /**
     * Validate the data
     * @param name is the string that should be validated
     * @param nameValid is the data representing validity of the [name]
     */
    fun validateUsername(name: String, nameValid: ObservableBoolean): Boolean {
        val result = validate(USERNAME_REGEX, name)
        nameValid.set(result)
        nameValid.notifyChange()
        return result
    }

    private fun validate(patter: String, string: String): Boolean {
        return Pattern.compile(patter).matcher(string).matches()
    }

    /**
     * A null length leaves that side of the quantifier open, e.g. minLength 8 with no maxLength
     * gives "{8,}". A Required flag has an effect only when its character kind is also allowed.
     */
    fun customPasswordRegex(minLength: Int? = null,
                            maxLength: Int? = null,
                            lowerCase: Boolean = true,
                            lowerCaseRequired: Boolean = true,
                            upperCase: Boolean = true,
                            upperCaseRequired: Boolean = true,
                            specialChars: Boolean = true,
                            specialCharsRequired: Boolean = true,
                            digits: Boolean = true,
                            digitsRequired: Boolean = true) {

        val max = maxLength?.toString() ?: ""
        val min = minLength?.toString() ?: "0"

        // Lookaheads require one of each required kind, and the bracket lists the characters
        // allowed.
        val patternRegex = StringBuilder("^")
            .append(thisOrEmpty(
                lowerCase && lowerCaseRequired,
                "(?=.*[a-z])"
            ))
            .append(thisOrEmpty(
                upperCase && upperCaseRequired,
                "(?=.*[A-Z])"
            ))
            .append(thisOrEmpty(
                specialChars && specialCharsRequired,
                "(?=.*[~`!@#$%^&*()\\-_+={}\\[\\]|\\;:\"<>,./?])"
            ))
            .append(thisOrEmpty(
                digits && digitsRequired,
                "(?=.*\\d)"
            ))
            .append("[")
            .append(thisOrEmpty(upperCase, "A-Z"))
            .append(thisOrEmpty(lowerCase, "a-z"))
            .append(thisOrEmpty(digits, "\\d"))
            .append(thisOrEmpty(specialChars, "~`!@#$%^&*()\\-_+={}\\[\\]|\\;:\"<>,./?"))
            .append("]{").append(min).append(',').append(max).append('}')
            .toString()

        // Replaces any earlier pattern for every later validateCustom call, since this object
        // holds a single one.
        customRegex = patternRegex

    }

    private fun thisOrEmpty(boolean: Boolean, string: String) =
        if (!boolean) "" else string

}
