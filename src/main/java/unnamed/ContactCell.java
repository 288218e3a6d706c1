package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.ContactModel;
import com.ralviza.houseparty.ui.views.ProfilePictureView;
import com.ralviza.houseparty.ui.views.TintButton;

/**
 * A RelativeLayout that displays information about a contact.
 * This cell has a profile picture, name, subtitle, a secondary button and an action button.
 */

public abstract class ContactCell
        extends RelativeLayout
{
    public ProfilePictureView profilePictureView;
    public TextView nameView;
    public TextView subtitleView;
    public TintButton secondaryButton;
    public Button actionButton;

    public ContactModel contact;
    public ContactCellListener listener;

    public int position;

    /**
     * SubtitleMode describes the behavior of the subtitle text.
     */
    public enum SubtitleMode
    {
        /**
         * The subtitle will never be displayed.
         */
        NONE,
        /**
         * The subtitle will display on any cell with a nonzero mutual friends count.
         */
        MUTUAL_FRIENDS,
    }

    public enum Theme
    {
        LIGHT,
        DARK,
    }

    /**
     * An interface through which object can listen to events on a ContactCell.
     */
    public interface ContactCellListener
    {
        void onActionClick(ContactModel contact);

        void onSecondaryClick(ContactModel contact);

        void onCellClick(ContactModel contact, int position);
    }

    /**
     * A no op implementation of ContactCellListener.
     */
    public static class NoOpContactCellListener
        implements ContactCellListener
    {
        @Override
        public void onActionClick(ContactModel contact)
        {

        }

        @Override
        public void onSecondaryClick(ContactModel contact)
        {

        }

        @Override
        public void onCellClick(ContactModel contact, int position)
        {

        }
    }

    public ContactCell(Context context)
    {
        super(context);
        initLayout();
        profilePictureView = findViewById(R.id.contact_cell_profile_picture);
        nameView = findViewById(R.id.contact_cell_name_text_view);
        subtitleView = findViewById(R.id.contact_cell_subtitle_text_view);
        secondaryButton = findViewById(R.id.contact_cell_secondary_button_text_view);
        actionButton = findViewById(R.id.contact_cell_action_button);

        if (getTheme() == Theme.DARK) {
            int transparentWhite = ContextCompat.getColor(getContext(), R.color.transparentWhite40);
            nameView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            subtitleView.setTextColor(transparentWhite);
            secondaryButton.setTextColor(transparentWhite);
        }
        else if (getTheme() == Theme.LIGHT) {
            nameView.setTextColor(ContextCompat.getColor(getContext(), R.color.transparentBlack60));
            subtitleView.setTextColor(ContextCompat.getColor(getContext(), R.color.transparentBlack40));
            secondaryButton.setTextColor(ContextCompat.getColor(getContext(), R.color.transparentBlack20));
        }

        secondaryButton.setOnClickListener(secondaryClickListener);
        actionButton.setOnClickListener(actionClickListener);
        setOnClickListener(cellClickListener);
    }

    public abstract void initLayout();

    public abstract Theme getTheme();

    public final View.OnClickListener secondaryClickListener = new DebouncedClickListener(1500)
    {
        @Override
        public void onDebouncedClick(View v)
        {
            if (listener != null) {
                listener.onSecondaryClick(contact);
            }
        }
    };

    public final View.OnClickListener actionClickListener = new DebouncedClickListener(1500)
    {
        @Override
        public void onDebouncedClick(View v)
        {
            if (listener != null) {
                listener.onActionClick(contact);
            }
        }
    };

    public final View.OnClickListener cellClickListener = new DebouncedClickListener(1500)
    {
        @Override
        public void onDebouncedClick(View v)
        {
            if (listener != null) {
                listener.onCellClick(contact, position);
            }
        }
    };

    /**
     * Binds data about a ContactModel to the cell's UI elements.
     *
     * @param contact The ContactModel to bind to the view.
     * @param subtitleMode The SubtitleMode which defines the behavior of the subtitle.
     * @param showSecondaryButton A boolean that indicates whether or not to show the secondary
     *                            button.
     */
    public void bind(ContactModel contact, SubtitleMode subtitleMode, boolean showSecondaryButton)
    {
        this.contact = contact;

        profilePictureView.contactLookupEnabled = true;

        profilePictureView.bindContact("", contact.phoneNumbers.size() > 0 ?
                contact.phoneNumbers.get(0) :
                null, true);

        nameView.setText(contact.nameInPhone);

        if (subtitleMode == SubtitleMode.NONE) {
            subtitleView.setVisibility(View.GONE);
        }
        else {
            int contactCount = contact.contactCount;
            subtitleView.setVisibility(contactCount != 0 ? View.VISIBLE : View.GONE);
            subtitleView.setText(getResources().getQuantityString(R.plurals.x_mutual_friends, contactCount, contactCount));
        }
        
        secondaryButton.setVisibility(showSecondaryButton ? VISIBLE : GONE);
    }
}
