/*
 * Shows one row per entry of items.values, each inflated from trivia_deck_cell with a name, an
 * image and one button. Binding chooses the button by entry type. A PurchasableDeck shows its SKU
 * price and reports itself to onPurchasableDeckClicked. Any other entry shows the play label and
 * reports its deck to onPlayDeckClicked. The listener is looked up when a click happens, so a null
 * listener drops the click.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.herzick.houseparty.R
import com.ralviza.houseparty.core.sync.features.games.HpAllTriviaDecks
import com.ralviza.houseparty.core.sync.viewmodels.game_models.TriviaDeckModel

/**
 * The trivia decks as HpAllTriviaDecks orders them; a deck the user owns is played from its row, a
 * deck on sale shows its store price and is offered for purchase.
 */
class TriviaDeckAdapter(@JvmField val items: HpAllTriviaDecks) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Listener {
        fun onPurchasableDeckClicked(purchasable: TriviaPurchasable)

        fun onPlayDeckClicked(deckModel: TriviaDeckModel)
    }

    /**
     * Read inside the click lambdas at click time, so setting it after rows are bound still takes
     * effect.
     */
    var listener: Listener? = null

    override fun getItemCount(): Int = items.values.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        DeckViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.trivia_deck_cell, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items.values[position]
        val view = holder.itemView
        // A deck without a localized deck gets a null name, which leaves the row's text empty.
        view.findViewById<TextView>(R.id.trivia_deck_cell_name)!!.text = item.deck.localizedDeck?.name
        ImageLoader(view.findViewById<ImageView>(R.id.trivia_deck_cell_image)!!).load(item.deck.imagePath)
        val button = view.findViewById<TextView>(R.id.trivia_deck_cell_button)!!
        // Both branches set the text and the click listener, so a recycled row never keeps the
        // previous deck's price or click target.
        if (item is PurchasableDeck) {
            button.text = item.product.skuDetails.price
            button.setOnClickListener { listener?.onPurchasableDeckClicked(item) }
        } else {
            button.setText(R.string.trivia_deck_play)
            button.setOnClickListener { listener?.onPlayDeckClicked(item.deck) }
        }
    }

    /**
     * A bare holder: onBindViewHolder looks its views up with findViewById on every bind.
     */
    class DeckViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
