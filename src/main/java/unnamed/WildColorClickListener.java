package unnamed;

import android.view.View;

import com.ralviza.houseparty.ui.games.uno.views.UnoWildColorPickerView;

import party.stella.proto.client.Client;

/** One colour card of the Uno wild colour picker: a tap hands its colour to the picker's onColorPicked. */
public final class WildColorClickListener implements View.OnClickListener {
    public final Client.UnoGame.Card.Color color;
    public final UnoWildColorPickerView picker;

    public WildColorClickListener(Client.UnoGame.Card.Color color, UnoWildColorPickerView picker) {
        this.color = color;
        this.picker = picker;
    }

    @Override
    public void onClick(View v) {
        // Without a callback set, the tap does nothing.
        if (picker.onColorPicked != null) {
            picker.onColorPicked.invoke(color);
        }
    }
}
