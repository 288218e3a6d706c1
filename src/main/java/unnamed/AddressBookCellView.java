/*
 * Inflates the address_book_cell layout into this centered LinearLayout and keeps its title
 * TextView. bindText builds a sentence around the address_book string and colours that one part. A
 * click opens the contacts screen through ContactsFragment.launch, but only when a
 * CellClickListener has been assigned to listener.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;

import com.herzick.houseparty.R;

public class AddressBookCellView extends LinearLayout {

	public CellClickListener listener;
	public TextView titleView;

	/**
	 * The listener field is only checked against null and never called, so a click does nothing
	 * until some CellClickListener is assigned. The host context must be a BaseActivity, or the
	 * cast fails.
	 */
	public final View.OnClickListener clickListener = new DebouncedClickListener2(1500L) {
		@Override public void onDebouncedClick(View view) {
			if (AddressBookCellView.this.listener != null) {
				// Opens the address book screen; it asks for the contacts permission itself when
				// there is no address book data yet.
				ContactsFragment.launch((BaseActivity) getContext(), true);
			}
		}
	};

	public AddressBookCellView(Context context) {
		super(context);

		LayoutInflater.from(getContext()).inflate(R.layout.address_book_cell, this);
		setGravity(Gravity.CENTER);
		titleView = (TextView) findViewById(R.id.find_by_username_address_book_text_view);

		setOnClickListener(clickListener);
	}

	public void bindText(@StringRes int stringId, @ColorInt int addressBookColor, @ColorInt int regularColor) {
		SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
		// The address_book string is inserted into the stringId format, so stringId must take one
		// string argument.
		spannableBuilder.append(getContext().getString(stringId, getContext().getString(R.string.address_book)));

		String coloredText = getContext().getString(R.string.address_book);
		int spanLength = coloredText.length();
		// The span covers the address_book text and assumes exactly one character follows it in
		// the formatted result. For example, with "Find friends in Address Book." (length 29) and
		// "Address Book" (length 12), the span runs from 29 - 12 - 1 = 16 to 28, which covers only
		// "Address Book".
		spannableBuilder.setSpan(new ForegroundColorSpan(addressBookColor),
				spannableBuilder.length() - spanLength - 1,
				spannableBuilder.length() - 1,
				Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

		// Only the spanned part gets addressBookColor. The rest of the text takes regularColor
		// from setTextColor.
		titleView.setText(spannableBuilder, TextView.BufferType.SPANNABLE);
		titleView.setTextColor(regularColor);
	}

	public interface CellClickListener {
	}
}
