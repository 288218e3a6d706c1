/*
 * Checked exception carrying the Android string resource id of an age-validation error message.
 */
package com.ralviza.houseparty.utils;

import androidx.annotation.StringRes;

import unnamed.AgeValidationReason;

public class AgeValidationException extends Exception {
  @StringRes public final int errorMessageRes;
  public AgeValidationException(AgeValidationReason rule, @StringRes int errorMessageRes) {
    this.errorMessageRes = errorMessageRes;
  }
}
