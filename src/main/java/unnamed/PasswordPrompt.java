package unnamed;

import android.content.Context;
import android.text.InputType;
import android.widget.EditText;

/** The settings screens' password prompt: an alert holding a masked text field whose OK button runs onSubmit. */
public final class PasswordPrompt {
    public static EditText createPasswordEditText(Context context) {
        EditText editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        return editText;
    }

    public static AlertDialogFragment.Builder createInputDialog(Context context, int titleId, int messageId, EditText editText,
                                                                int positiveId, int negativeId, Runnable onSubmit) {
        AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder(context).setTitle(titleId).setMessage(messageId)
                .setPositiveButton(positiveId, (dialog, which) -> onSubmit.run()).setNegativeButton(negativeId, null);
        builder.customView = editText;
        return builder;
    }
}
