/*
 * Checked exception for a failed string validation, holding the error type, a string resource id
 * for the message, and the arguments for formatting it.
 */
package com.ralviza.houseparty.utils;

import androidx.annotation.StringRes;

import unnamed.ValidationRule;

public class StringValidationException extends Exception {
  public final ValidationRule.ValidationErrorType error;
  @StringRes public final int messageRes;
  public final Object[] formatArgs;

  public StringValidationException(ValidationRule.ValidationErrorType error, @StringRes int messageRes, Object... formatArgs) {
    this.error = error;
    this.messageRes = messageRes;
    this.formatArgs = formatArgs;
  }
}
