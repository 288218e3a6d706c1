/*
 * A tap-driven birthday field: a debounced click opens a date picker that starts on the last
 * chosen date (or today), cannot go past today, and jumps straight to year selection. Picking a
 * day stores it in selectedDate as the start of that day and re-runs the signup screen's birthday
 * validation. Both handlers share selectedDate and DateFormat2.timeZone. Both cast listener to
 * SignupActivity.BirthdayFieldListener to reach its activity, so any other Listener implementation
 * fails with ClassCastException.
 */
package com.ralviza.houseparty.ui.views;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.ralviza.houseparty.ui.signup.SignupActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import unnamed.DateFormat2;
import unnamed.DatePickerCancelListener;
import unnamed.DebouncedClickListener2;
import unnamed.UiUtils;
import unnamed.ValidatedTextField;

public class BirthdayTextField extends ValidatedTextField {

	public Listener listener;

	/**
	 * Null until the first pick, which makes the dialog open on today's date.
	 */
	public Date selectedDate;

	public BirthdayTextField(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnClickListener(dateClickListener);
	}

	public final View.OnClickListener dateClickListener = new DebouncedClickListener2(1500) {
		@Override
		public void onDebouncedClick(View v) {
			Calendar calendar = Calendar.getInstance();
			// With no earlier pick, the calendar keeps the current time, so year, month and day
			// come from today.
			if (selectedDate != null) {
				if (DateFormat2.timeZone != null) {
					calendar.setTimeZone(DateFormat2.timeZone);
				}
				calendar.setTime(selectedDate);
			}
			DatePickerDialog dialog = new DatePickerDialog(getContext(), dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
			// The max date is now, so the picker does not allow choosing a future birthday.
			dialog.getDatePicker().setMaxDate(new Date().getTime());
			dialog.setOnCancelListener(new DatePickerCancelListener(BirthdayTextField.this));
			dialog.show();
			// Looks through the picker's touchable views for a TextView that reads "year" or shows
			// the dialog's initial year, so it can click it; the views must already exist, so this
			// runs after show().
			List<View> touchables = dialog.getDatePicker().getTouchables();
			if (touchables != null) {
				for (View view : touchables) {
					if (view instanceof TextView) {
						String tv = ((TextView) view).getText().toString().toLowerCase();
						String initialYear = String.valueOf(calendar.get(Calendar.YEAR));
						// Open the year selection right away
						if (tv.contains("year") || tv.contains(initialYear)) {
							view.performClick();
							break;
						}
					}
				}
			}
			// Runs only when a listener is set; hides the soft keyboard of the listener's activity
			// so it does not cover the dialog.
			if (listener != null) UiUtils.setKeyboardVisible(false, ((SignupActivity.BirthdayFieldListener) listener).activity);
		}
	};

	public final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker view, int year, int month, int day) {
			TimeZone timeZone = DateFormat2.timeZone;
			Calendar calendar = Calendar.getInstance();
			// Clearing zeroes the hour, minute, second and millisecond fields, so selectedDate is
			// midnight of the picked day rather than carrying the current time of day.
			calendar.clear();
			calendar.set(year, month, day);
			if (timeZone != null) {
				calendar.setTimeZone(timeZone);
			}
			selectedDate = calendar.getTime();
			// Validation uses the activity held by the listener, so no validation happens when
			// listener is null.
			if (listener != null) SignupActivity.validateBirthday(((SignupActivity.BirthdayFieldListener) listener).activity, false);
		}
	};

	/**
	 * Has no methods; the handlers only work with the SignupActivity.BirthdayFieldListener
	 * implementation.
	 */
	public interface Listener {}
}
