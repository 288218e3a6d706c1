/*
 * Search field view for inviting friends to a game. It inflates a search cell, wires the edit
 * text, clear button and search icon to its own listener fields, and forwards focus, text, clear,
 * reset and icon events to an optional SearchListener. Every constructor ends in init(), which
 * must inflate before it looks up the child views.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.views.SelectionImageButton;

public class GameInviteFriendSearchView extends FrameLayout {

    public EditText searchEdit;
    public SelectionImageButton clearButton;
    public AppCompatImageView searchIcon;

    public SearchListener listener;

    public GameInviteFriendSearchView(Context context) {
        super(context);
        // Field initializers such as textWatcher run as soon as super(...) returns, so they are
        // already set when init() attaches them.
        init();
    }

    /**
     * Inflates search_cell with this view as parent and attaches it, then gives this view
     * match-parent width and wrap-content height.
     */
    public void inflateLayout(){
        LayoutInflater.from(getContext()).inflate(R.layout.search_cell, this, true);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setLayoutParams(params);
    }

    public final void init(){
        inflateLayout();
        // These ids must exist in search_cell, or findViewById returns null and the listener calls
        // below throw.
        searchEdit = findViewById(R.id.search_cell_edit_text);
        clearButton = findViewById(R.id.clear_button);
        searchIcon = findViewById(R.id.search_icon);

        searchEdit.addTextChangedListener(textWatcher);
        searchEdit.setOnFocusChangeListener(focusChangeListener);
        searchEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);

        clearButton.setOnClickListener(clearClickListener);
        searchIcon.setOnClickListener(searchIconClickListener);

        // -1 is the no-tint value, so this call leaves both icons untouched.
        setIconTint(-1);
    }

    public void setText(String text) {
        // An unchanged value returns early, so textWatcher and the listener are not fired for a
        // no-op.
        if(searchEdit.getText().toString().equals(text)) {
            return;
        }

        searchEdit.setText(text);
    }

    /**
     * color is a color resource id resolved through ContextCompat. SRC_IN replaces each icon's
     * colour while keeping its shape.
     */
    public void setIconTint(int color) {
        if (color == -1) {
            return;
        }
        searchIcon.setColorFilter(ContextCompat.getColor(getContext(), color), PorterDuff.Mode.SRC_IN);
        clearButton.setColorFilter(ContextCompat.getColor(getContext(), color), PorterDuff.Mode.SRC_IN);
    }

    public final DebouncedClickListener clearClickListener = new DebouncedClickListener(1500L) {
        @Override
        public void onDebouncedClick(View v) {
            // setText("") fires textWatcher, which hides the clear button and reports
            // onSearchTextChanged("") before onSearchCleared is called.
            searchEdit.setText("");
            if(listener != null) {
                listener.onSearchCleared();
            }

        }
    };

    public final DebouncedClickListener resetClickListener = new DebouncedClickListener(1500L) {
        @Override
        public void onDebouncedClick(View v) {
            // When the field is not already empty, this fires textWatcher, so
            // onSearchTextChanged("") is reported before the watcher is detached.
            setText("");
            searchEdit.removeTextChangedListener(textWatcher);
            searchEdit.clearFocus();
            // Hidden explicitly here because textWatcher is not attached at this point.
            clearButton.setVisibility(View.INVISIBLE);
            searchEdit.addTextChangedListener(textWatcher);
            if(listener != null) {
                listener.onSearchReset();
            }
        }
    };

    public final DebouncedClickListener searchIconClickListener = new DebouncedClickListener(1500L){
        @Override
        public void onDebouncedClick(View v) {
            if(listener != null) {
                listener.onSearchIconClicked();
            }

            // Focus moves after the listener hears of the tap. If the field was unfocused,
            // onFocusChanged(true) follows onSearchIconClicked.
            searchEdit.requestFocus();
        }
    };

    public final TextWatcher textWatcher = new SimpleTextWatcher2() {
        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            // Visibility follows the field's whole current text, not the changed span. INVISIBLE
            // keeps the button's layout space, so the field does not shift.
            clearButton.setVisibility(searchEdit.getText().length() != 0 ? View.VISIBLE : View.INVISIBLE);
            if(listener != null) {
                listener.onSearchTextChanged(text.toString());
            }
        }
    };

    public final View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if(listener != null) {
                listener.onFocusChanged(hasFocus);
            }
        }
    };

    public GameInviteFriendSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
       init();
    }

    public GameInviteFriendSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The listener may be null, and every call site checks for that before calling it.
     */
    public interface SearchListener{
        void onFocusChanged(boolean focused);
        void onSearchTextChanged(String value);
        void onSearchReset();
        void onSearchIconClicked();
        void onSearchCleared();
    }
}
