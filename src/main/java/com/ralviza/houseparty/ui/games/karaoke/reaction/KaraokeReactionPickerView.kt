/*
 * Inflates the picker's layout into this frame, sets up its reaction list to scroll horizontally
 * with a reaction adapter and an item touch listener, and exposes the frame and the list through
 * binding. isExpanded is kept in step with the view's selected state, and reactionStyles is stored
 * for whoever binds the list.
 */
package com.ralviza.houseparty.ui.games.karaoke.reaction

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.herzick.houseparty.R
import party.stella.proto.client.Client
import unnamed.ItemTouchInterceptor
import unnamed.KaraokeReactionAdapter

/**
 * The listeners' reaction bar: collapsed it offers one reaction, expanded every style; its list
 * is bound by the karaoke screen.
 */
class KaraokeReactionPickerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    class Binding(@JvmField val root: FrameLayout, @JvmField val reactionList: RecyclerView)

    @JvmField
    val binding: Binding

    var isExpanded: Boolean = false
        set(value) {
            field = value
            // A ViewGroup passes its selected state on to its children, so selectors in the list's
            // cells can follow expansion.
            isSelected = value
        }

    var reactionStyles: List<Client.KaraokeGame.Reaction.StyleType> = emptyList()

    init {
        LayoutInflater.from(context).inflate(R.layout.karaoke_reaction_picker_view, this, true)
        // The !! fails at construction if the inflated layout lacks the list id.
        val list = findViewById<RecyclerView>(R.id.karaoke_reaction_picker_list)!!
        list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        list.adapter = KaraokeReactionAdapter()
        // An item touch listener sees the touches on the list's items before the items do.
        list.addOnItemTouchListener(ItemTouchInterceptor())
        binding = Binding(this, list)
    }
}
