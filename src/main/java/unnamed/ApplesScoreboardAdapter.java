/*
 * Renders the Apples scoreboard as plain white TextViews, one per entry of scores in list order.
 * The public fields scores, roundWinner and gameOver are read at bind time, so a change shows only
 * once the rows are bound again.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import party.stella.proto.client.Client;

/**
 * The Apples summary scoreboard: one row per player with the score. The round's winner is shown
 * bold; once the game is over, so are the leading scores.
 */
public final class ApplesScoreboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<GameSummaryInfo.Scoreboard.Score> scores = Collections.emptyList();
    public Client.ApplesGame.Player roundWinner;
    public boolean gameOver;

    @Override
    public int getItemCount() {
        return scores.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GameSummaryInfo.Scoreboard.Score score = scores.get(position);
        TextView row = (TextView) holder.itemView;
        row.setText(score.player.getName() + "  " + score.score);
        row.setTextColor(Color.WHITE);
        // Players are matched by id, not by object identity. With no round winner, no row is bold
        // on that account.
        boolean winner = roundWinner != null && roundWinner.getId().equals(score.player.getId());
        // isLeadScore counts only once gameOver is set. For example, a leader mid-game who did not
        // win the round stays at normal weight.
        row.setTypeface(null, winner || (gameOver && score.isLeadScore) ? Typeface.BOLD : Typeface.NORMAL);
    }
}
