package unnamed;

import android.content.DialogInterface;

import com.ralviza.houseparty.ui.signup.SignupActivity;
import com.ralviza.houseparty.ui.views.BirthdayTextField;

/**
 * Cancelling the birthday picker checks the field again, as picking a date does, so a field left
 * without a date shows why Next stays off.
 */
public final class DatePickerCancelListener implements DialogInterface.OnCancelListener {
    public final BirthdayTextField field;

    public DatePickerCancelListener(BirthdayTextField field) {
        this.field = field;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (field.listener != null) SignupActivity.validateBirthday(((SignupActivity.BirthdayFieldListener) field.listener).activity, false);
    }
}
