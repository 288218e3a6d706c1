/*
 * Builds the row view for one country. The constructor inflates the country_cell layout into this
 * RelativeLayout, then looks up the flag image and name text so callers can fill them in.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.herzick.houseparty.R;

public class CountryCellView extends RelativeLayout {

    public ImageView flagImage;
    public TextView nameText;



    public CountryCellView(Context context) {
        super(context);

        final LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.country_cell, this);

        flagImage = findViewById(R.id.country_cell_flag_image_view);
        nameText = findViewById(R.id.country_cell_name_text_view);
    }
}
