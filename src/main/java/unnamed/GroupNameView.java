/*
 * A group name banner that switches between a read-only name row and an edit row. bind looks up
 * the house for the room's group and shows its name, and updateVisibility uses the editing flag
 * alone to decide which row and whether the cancel button is visible. The edit field upper-cases
 * input and shows its clear button only while it is non-empty. Its state can be saved into an
 * EditCheckpoint and put back with restoreState, while exitEditMode hides the keyboard and resets
 * the field.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.herzick.houseparty.R;

public class GroupNameView extends RelativeLayout {
    public ImageView clearButton;
    public TextView cancelButton;
    /**
     * The single switch for which row is shown; change it only together with a call to
     * updateVisibility.
     */
    public boolean editing;
    public RelativeLayout groupEditLayout;
    public ImageView groupImageView;
    public GroupNameListener listener;
    public LinearLayout nameLinearLayout;
    public TextView nameTextView;
    public EditText nameEditText;
    public ImageView penImageView;
    public RoomModel group;
    public final SimpleTextWatcher2 textWatcher = new SimpleTextWatcher2() {
        @Override
        public void afterTextChanged(Editable editable) {
            // The clear button shows only while the field
            // holds at least one character, so an empty field hides it.
            GroupNameView.this.clearButton.setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);
        }
    };

    public GroupNameView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.group_name_view, this);
        this.nameLinearLayout = (LinearLayout) findViewById(R.id.group_name_view_name_linear_layout);
        this.groupImageView = (ImageView) findViewById(R.id.group_name_view_group_image_view);
        this.nameTextView = (TextView) findViewById(R.id.group_name_view_name_text_view);
        this.penImageView = (ImageView) findViewById(R.id.group_name_view_pen_image_view);
        this.groupEditLayout = (RelativeLayout) findViewById(R.id.group_name_view_group_edit_relative_layout);
        this.nameEditText = (EditText) findViewById(R.id.group_name_view_name_edit_text);
        this.clearButton = (ImageView) findViewById(R.id.group_name_view_clear_button);
        this.cancelButton = (TextView) findViewById(R.id.group_name_view_cancel_button);
        // Append an all-caps filter to the existing input filters
        InputFilter[] newFilters = new InputFilter[(this.nameEditText.getFilters().length + 1)];
        InputFilter[] filters = this.nameEditText.getFilters();
        System.arraycopy(filters, 0, newFilters, 0, filters.length);
        // AllCaps upper-cases both typed and pasted text, so the field only ever holds capitals.
        newFilters[filters.length] = new InputFilter.AllCaps();
        this.nameEditText.setFilters(newFilters);
        this.cancelButton.setOnClickListener(v -> exitEditMode());
        this.nameLinearLayout.setOnClickListener(new ActionButtonClickListener(this));
        this.nameEditText.addTextChangedListener(this.textWatcher);
        this.nameEditText.setOnEditorActionListener(new SearchSubmitListener(this));
        // Setting empty text fires the watcher, which then hides this same clear button.
        this.clearButton.setOnClickListener(v -> this.nameEditText.setText(""));
    }

    public final boolean hasGroupName() {
        RoomModel roomModel = this.group;
        // A group counts as named only when the room, its group and a non-empty group id all
        // exist. Any null along that chain gives false.
        if (roomModel == null || roomModel.roomGroup == null || TextUtils.isEmpty(roomModel.roomGroup.id)) {
            return false;
        }
        return true;
    }

    /**
     * Leaving edit mode also drops any focus the field still holds, so focus does not stay on a
     * view that has just been hidden.
     */
    public final void updateVisibility() {
        this.nameLinearLayout.setVisibility(this.editing ? View.GONE : View.VISIBLE);
        this.groupEditLayout.setVisibility(this.editing ? View.VISIBLE : View.GONE);
        this.cancelButton.setVisibility(this.editing ? View.VISIBLE : View.GONE);
        if (!this.editing && this.nameEditText.hasFocus()) {
            clearFocus();
        }
    }

    /**
     * Shows the name of the room's group (none for a room whose users form no group) and the
     * matching state of the name row.
     */
    public void bind(RoomModel room) {
        this.group = room;
        // The lookup runs only after hasGroupName passed, so roomGroup.id is non-null and
        // non-empty here; a missing house or a house with a null name leaves the label empty.
        HouseModel house = hasGroupName() ? AppComponentHolder.instance.getFeatures().houses.getById(room.roomGroup.id) : null;
        this.nameTextView.setText(house != null && house.name != null ? house.name : "");
        updateVisibility();
    }

    /** Puts back an edit that was under way when the banner was last shown. */
    public void restoreState(EditCheckpoint checkpoint) {
        // The text is restored before updateVisibility, and focus is requested last because a view
        // that is still GONE cannot take focus.
        this.editing = checkpoint.editInProgress;
        this.nameEditText.setText(checkpoint.currentInput);
        updateVisibility();
        if (checkpoint.hasFocus) {
            this.nameEditText.requestFocus();
        }
    }

    public void exitEditMode() {
        this.editing = false;
        // Requires that the view was created with an Activity context; any other context makes
        // this cast throw.
        UiUtils.setKeyboardVisible(false, (Activity) getContext());
        clearFocus();
        // Wiping the text also hides the clear button through the watcher.
        this.nameEditText.setText("");
        updateVisibility();
    }

    /**
     * An immutable snapshot of edit mode, focus and typed text, in the form restoreState reads
     * back.
     */
    public static final class EditCheckpoint {
        public final boolean editInProgress;
        @NonNull
        public final String currentInput;
        public final boolean hasFocus;

        /**
         * Argument order is editInProgress, hasFocus, currentInput, which differs from the field
         * order.
         */
        public EditCheckpoint(boolean editInProgress, boolean hasFocus, @NonNull String currentInput) {
            this.editInProgress = editInProgress;
            this.hasFocus = hasFocus;
            this.currentInput = currentInput;
        }

        @Override
        public String toString() {
            // For editing on, no focus and input ABC, this produces
            // EditCheckpoint{editInProgress=true, hasFocus=false, currentInput='ABC'}.
            StringBuilder sb = new StringBuilder("EditCheckpoint{editInProgress=");
            sb.append(this.editInProgress);
            sb.append(", hasFocus=");
            sb.append(this.hasFocus);
            sb.append(", currentInput='");
            sb.append(this.currentInput);
            sb.append('\'');
            sb.append('}');
            return sb.toString();
        }
    }

    public interface GroupNameListener {
    }
}
