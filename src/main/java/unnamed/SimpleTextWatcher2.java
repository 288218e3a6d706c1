package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A text watcher whose callbacks do nothing; subclasses override the ones they need.
 */
public class SimpleTextWatcher2 implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
