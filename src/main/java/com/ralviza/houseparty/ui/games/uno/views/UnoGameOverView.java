/*
 * Lays out the end-of-game screen: a winner picture, a prompt pill and two groups of tappable
 * views, with four fixed cards fanned out as decoration. The constructor inflates the layout and
 * keeps references to the parts that callers fill in later. It then gives every view referenced by
 * each ConstraintLayout Group a debounced click listener built around this view. Views in the left
 * group get a listener tagged 0, and views in the right group get one tagged 1. GameOverListener,
 * stored in listener, is the callback interface, with one method for ending the game and one for
 * playing again.
 */
package com.ralviza.houseparty.ui.games.uno.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.ui.views.ProfilePictureView;

import party.stella.proto.client.Client;

import unnamed.GameOverButtonClickListener;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewExtensions;

public final class UnoGameOverView extends ConstraintLayout {
    /**
     * Both action groups are ConstraintLayout Groups. A Group only references other views by ID,
     * which is why the listeners below go on each referenced view rather than on the Group.
     */
    public Group leftActionGroup;
    public GameOverListener listener;
    public Group rightActionGroup;
    public UnoPillButtonView promptView;
    public ProfilePictureView winnerPictureView;

    /**
     * Callback that the owner sets through the public listener field; the constructor leaves it
     * unset.
     */
    public interface GameOverListener {
        void onEndGameClicked();

        void onPlayAgainClicked();
    }

    public UnoGameOverView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.uno_game_over_view, this, true);
        View leftGroupView = findViewById(R.id.uno_game_over_left_oval_action_group);
        Intrinsics.checkNotNullExpressionValue(leftGroupView, "findViewById(R.id.uno_ga…r_left_oval_action_group)");
        this.leftActionGroup = (Group) leftGroupView;
        View rightGroupView = findViewById(R.id.uno_game_over_right_oval_action_group);
        Intrinsics.checkNotNullExpressionValue(rightGroupView, "findViewById(R.id.uno_ga…_right_oval_action_group)");
        this.rightActionGroup = (Group) rightGroupView;
        View promptLayoutView = findViewById(R.id.uno_game_over_prompt_layout);
        Intrinsics.checkNotNullExpressionValue(promptLayoutView, "findViewById(R.id.uno_game_over_prompt_layout)");
        this.promptView = (UnoPillButtonView) promptLayoutView;
        View winnerView = findViewById(R.id.uno_game_over_winner_picture_view);
        Intrinsics.checkNotNullExpressionValue(winnerView, "findViewById(R.id.uno_ga…over_winner_picture_view)");
        this.winnerPictureView = (ProfilePictureView) winnerView;
        // The four fan cards are kept only as locals: each is given a fixed card once here and no
        // reference is stored, so they do not change with the game's state.
        View fanCardOneView = findViewById(R.id.uno_game_over_fan_card_one);
        Intrinsics.checkNotNullExpressionValue(fanCardOneView, "findViewById(R.id.uno_game_over_fan_card_one)");
        UnoCardView fanCardOne = (UnoCardView) fanCardOneView;
        View fanCardTwoView = findViewById(R.id.uno_game_over_fan_card_two);
        Intrinsics.checkNotNullExpressionValue(fanCardTwoView, "findViewById(R.id.uno_game_over_fan_card_two)");
        UnoCardView fanCardTwo = (UnoCardView) fanCardTwoView;
        View fanCardThreeView = findViewById(R.id.uno_game_over_fan_card_three);
        Intrinsics.checkNotNullExpressionValue(fanCardThreeView, "findViewById(R.id.uno_game_over_fan_card_three)");
        UnoCardView fanCardThree = (UnoCardView) fanCardThreeView;
        View fanCardFourView = findViewById(R.id.uno_game_over_fan_card_four);
        Intrinsics.checkNotNullExpressionValue(fanCardFourView, "findViewById(R.id.uno_game_over_fan_card_four)");
        UnoCardView fanCardFour = (UnoCardView) fanCardFourView;
        // Each card is built fresh from the protobuf builder with only colour and rank set: yellow
        // draw two, blue reverse, green skip and red one, for cards one to four.
        fanCardOne.setCard(Client.UnoGame.Card.newBuilder().setColor(Client.UnoGame.Card.Color.yellow).setRank(Client.UnoGame.Card.Rank.draw_two).build());
        fanCardTwo.setCard(Client.UnoGame.Card.newBuilder().setColor(Client.UnoGame.Card.Color.blue).setRank(Client.UnoGame.Card.Rank.reverse).build());
        fanCardThree.setCard(Client.UnoGame.Card.newBuilder().setColor(Client.UnoGame.Card.Color.green).setRank(Client.UnoGame.Card.Rank.skip).build());
        fanCardFour.setCard(Client.UnoGame.Card.newBuilder().setColor(Client.UnoGame.Card.Color.red).setRank(Client.UnoGame.Card.Rank.one).build());
        // getReferencedIds returns the IDs listed for the Group. An ID with no matching view fails
        // the not-null check below rather than being skipped.
        int[] playAgainIds = this.leftActionGroup.getReferencedIds();
        Intrinsics.checkNotNullExpressionValue(playAgainIds, "playAgainView.referencedIds");
        int length = playAgainIds.length;
        int index = 0;
        while (index < length) {
            int refId = playAgainIds[index];
            index++;
            View refView = findViewById(refId);
            Intrinsics.checkNotNullExpressionValue(refView, "findViewById<View>(refId)");
            // The trailing 1 is the Kotlin default-argument mask. Bit 0 being set means the 0L
            // passed here is ignored and the helper's own default interval is used.
            ViewExtensions.setOnDebouncedClickListener$default(refView, 0L, new GameOverButtonClickListener(0, this), 1);
        }
        int[] endGameIds = this.rightActionGroup.getReferencedIds();
        Intrinsics.checkNotNullExpressionValue(endGameIds, "endGameView.referencedIds");
        int endLength = endGameIds.length;
        int endIndex = 0;
        while (endIndex < endLength) {
            int refId = endGameIds[endIndex];
            endIndex++;
            View refView = findViewById(refId);
            Intrinsics.checkNotNullExpressionValue(refView, "findViewById<View>(refId)");
            // Same wiring as the left group; the only difference is the tag 1 passed to the
            // listener.
            ViewExtensions.setOnDebouncedClickListener$default(refView, 0L, new GameOverButtonClickListener(1, this), 1);
        }
    }
}
