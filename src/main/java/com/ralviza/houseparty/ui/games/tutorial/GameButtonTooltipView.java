package com.ralviza.houseparty.ui.games.tutorial;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.ui.views.TrapezoidView;

import unnamed.DrawableUtils2;
import unnamed.fuc;
import unnamed.fyi;
import unnamed.fyl;

@fuc(a = {1, 1, 13}, b = "\0@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u0002\n\u0002\b\u0007\u0018\u00002\u00020\u0001:\u0001\u001eB%\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u0006\u0010\u0017\u001a\u00020\u0018J0\u0010\u0019\u001a\u00020\u00182\b\b\u0001\u0010\u001a\u001a\u00020\u00072\b\b\u0001\u0010\u001b\u001a\u00020\u00072\b\b\u0001\u0010\u001c\u001a\u00020\u00072\b\b\u0001\u0010\u001d\u001a\u00020\u0007H\u0002R\u000e\u0010\t\u001a\u00020\u0001X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\rX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u000e\u001a\u00020\u000fX\u0082\u000e\u00a2\u0006\u0002\n\0R(\u0010\u0012\u001a\u0004\u0018\u00010\u00112\b\u0010\u0010\u001a\u0004\u0018\u00010\u0011@FX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0013\u0010\u0014\"\u0004\b\u0015\u0010\u0016\u00a8\u0006\u001f", c = {"Lcom/ralviza/houseparty/ui/games/tutorial/GameButtonTooltipView;", "Landroid/widget/LinearLayout;", "context", "Landroid/content/Context;", "attributeSet", "Landroid/util/AttributeSet;", "defStyle", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "contentLayout", "dismissButton", "Landroidx/appcompat/widget/AppCompatImageView;", "tooltipPopUpIndicatorView", "Lcom/ralviza/houseparty/ui/views/TrapezoidView;", "tooltipTextView", "Landroid/widget/TextView;", "value", "Lcom/ralviza/houseparty/ui/games/tutorial/GameButtonTooltipView$Type;", "type", "getType", "()Lcom/ralviza/houseparty/ui/games/tutorial/GameButtonTooltipView$Type;", "setType", "(Lcom/ralviza/houseparty/ui/games/tutorial/GameButtonTooltipView$Type;)V", "dismiss", "", "setView", "indicatorColorId", "backgroundDrawableId", "textId", "textColorId", "Type", "app_redCupRelease"})
public final class GameButtonTooltipView extends LinearLayout {
    public Type type;
    private TrapezoidView tooltipPopUpIndicatorView;
    private TextView tooltipTextView;
    private LinearLayout contentLayout;
    private AppCompatImageView dismissButton;
    
    public final void setType(final Type value) {
        this.type = value;
        final Type acuteType = this.type;
        if (acuteType == null) {
            this.setVisibility(8);
            return;
        }
        this.setVisibility(0);
        this.setView(acuteType.indicatorColorId, acuteType.backgroundDrawableId, acuteType.textId, acuteType.textColorId);
    }
    
    private final void setView(@ColorRes final int indicatorColorId, @DrawableRes final int backgroundDrawableId, @StringRes final int textId, @ColorRes final int textColorId) {
        this.tooltipPopUpIndicatorView.setColor(ContextCompat.getColor(this.getContext(), indicatorColorId));
        this.contentLayout.setBackground(DrawableUtils2.getDrawable(this.getContext(), backgroundDrawableId));
        final TextView tooltipTextView = this.tooltipTextView;
        final Context context = this.getContext();
        fyl.a(context, "context");
        tooltipTextView.setText(context.getResources().getString(textId));
        this.tooltipTextView.setTextColor(ContextCompat.getColor(this.getContext(), textColorId));
        this.dismissButton.setColorFilter(ContextCompat.getColor(this.getContext(), textColorId));
    }
    
    public GameButtonTooltipView(final Context context, final AttributeSet set, final int defStyle) {
        super(context, set, defStyle);
        fyl.b(context, "context");
        final View inflate = LayoutInflater.from(context).inflate(R.layout.game_button_tooltip_view_layout, (ViewGroup)this);
        final View findViewById = inflate.findViewById(R.id.tooltip_indicator_view);
        fyl.a(findViewById, "view.findViewById(R.id.tooltip_indicator_view)");
        this.tooltipPopUpIndicatorView = (TrapezoidView)findViewById;
        final View findViewById2 = inflate.findViewById(R.id.tooltip_text_view);
        fyl.a(findViewById2, "view.findViewById(R.id.tooltip_text_view)");
        this.tooltipTextView = (TextView)findViewById2;
        final View findViewById3 = inflate.findViewById(R.id.tooltip_content_layout);
        fyl.a(findViewById3, "view.findViewById(R.id.tooltip_content_layout)");
        this.contentLayout = (LinearLayout)findViewById3;
        final View findViewById4 = inflate.findViewById(R.id.tooltip_dismiss_imageview);
        fyl.a(findViewById4, "view.findViewById(R.id.tooltip_dismiss_imageview)");
        this.dismissButton = (AppCompatImageView)findViewById4;
    }
    
    public GameButtonTooltipView(final Context context) {
        this(context, null, 0, 6, null);
    }
    
    public GameButtonTooltipView(final Context context, final AttributeSet set) {
        this(context, set, 0, 4, null);
    }
    
    // Bit 2 of defaultsMask defaults the attribute set, bit 4 the style
    public GameButtonTooltipView(final Context context, final AttributeSet set, final int defStyle, final int defaultsMask, final fyi marker) {
        this(context, (defaultsMask & 0x2) != 0x0 ? null : set, (defaultsMask & 0x4) != 0x0 ? 0 : defStyle);
    }
    
    @fuc(a = {1, 1, 13}, b = "\0(\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u000e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001:\u0005\r\u000e\u000f\u0010\u0011B/\b\u0002\u0012\b\b\u0001\u0010\u0002\u001a\u00020\u0003\u0012\b\b\u0001\u0010\u0004\u001a\u00020\u0003\u0012\b\b\u0001\u0010\u0005\u001a\u00020\u0003\u0012\b\b\u0001\u0010\u0006\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0007R\u0011\u0010\u0004\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\tR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\tR\u0011\u0010\u0006\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\tR\u0011\u0010\u0005\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\t\u0082\u0001\u0005\u0012\u0013\u0014\u0015\u0016\u00a8\u0006\u0017", c = {"Lcom/ralviza/houseparty/ui/games/tutorial/GameButtonTooltipView$Type;", "", "indicatorColorId", "", "backgroundDrawableId", "textId", "textColorId", "(IIII)V", "getBackgroundDrawableId", "()I", "getIndicatorColorId", "getTextColorId", "getTextId", "Apples", "HeadsUp", "QuickDraw", "REJOIN_GAME", "Trivia", "Lcom/ralviza/houseparty/ui/games/tutorial/GameButtonTooltipView$Type$HeadsUp;", "Lcom/ralviza/houseparty/ui/games/tutorial/GameButtonTooltipView$Type$Trivia;", "Lcom/ralviza/houseparty/ui/games/tutorial/GameButtonTooltipView$Type$Apples;", "Lcom/ralviza/houseparty/ui/games/tutorial/GameButtonTooltipView$Type$REJOIN_GAME;", "Lcom/ralviza/houseparty/ui/games/tutorial/GameButtonTooltipView$Type$QuickDraw;", "app_redCupRelease"})
    public abstract static class Type
    {
        final int indicatorColorId;
        final int backgroundDrawableId;
        final int textId;
        final int textColorId;
        
        private Type(@ColorRes final int indicatorColorId, @DrawableRes final int backgroundDrawableId, @StringRes final int textId, @ColorRes final int textColorId) {
            this.indicatorColorId = indicatorColorId;
            this.backgroundDrawableId = backgroundDrawableId;
            this.textId = textId;
            this.textColorId = textColorId;
        }
        
        @fuc(a = {1, 1, 13}, b = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003", c = {"Lcom/ralviza/houseparty/ui/games/tutorial/GameButtonTooltipView$Type$HeadsUp;", "Lcom/ralviza/houseparty/ui/games/tutorial/GameButtonTooltipView$Type;", "()V", "app_redCupRelease"})
        public static final class HeadsUp extends Type
        {
            public static final HeadsUp INSTANCE;
            
            static {
                INSTANCE = new HeadsUp();
            }
            
            private HeadsUp() {
                super(R.color.white, R.drawable.round_corner_white_background_radius_3, R.string.heads_up_game_button_tutorial, R.color.black);
            }
        }
        
        @fuc(a = {1, 1, 13}, b = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003", c = {"Lcom/ralviza/houseparty/ui/games/tutorial/GameButtonTooltipView$Type$Trivia;", "Lcom/ralviza/houseparty/ui/games/tutorial/GameButtonTooltipView$Type;", "()V", "app_redCupRelease"})
        public static final class Trivia extends Type
        {
            public static final Trivia INSTANCE;
            
            static {
                INSTANCE = new Trivia();
            }
            
            private Trivia() {
                super(R.color.purple_tooltip_start_color, R.drawable.round_corner_purple_background_radius_3, R.string.trivia_tutorial_text, R.color.white);
            }
        }
        
        @fuc(a = {1, 1, 13}, b = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003", c = {"Lcom/ralviza/houseparty/ui/games/tutorial/GameButtonTooltipView$Type$Apples;", "Lcom/ralviza/houseparty/ui/games/tutorial/GameButtonTooltipView$Type;", "()V", "app_redCupRelease"})
        public static final class Apples extends Type
        {
            public static final Apples INSTANCE;
            
            static {
                INSTANCE = new Apples();
            }
            
            private Apples() {
                super(R.color.purple_tooltip_start_color, R.drawable.round_corner_purple_background_radius_3, R.string.cng_tutorial_text, R.color.white);
            }
        }
        
        @fuc(a = {1, 1, 13}, b = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003", c = {"Lcom/ralviza/houseparty/ui/games/tutorial/GameButtonTooltipView$Type$REJOIN_GAME;", "Lcom/ralviza/houseparty/ui/games/tutorial/GameButtonTooltipView$Type;", "()V", "app_redCupRelease"})
        public static final class RejoinGame extends Type
        {
            public static final RejoinGame INSTANCE;
            
            static {
                INSTANCE = new RejoinGame();
            }
            
            private RejoinGame() {
                super(R.color.purple_tooltip_start_color, R.drawable.round_corner_purple_background_radius_3, R.string.game_rejoin, R.color.white);
            }
        }
        
        @fuc(a = {1, 1, 13}, b = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003", c = {"Lcom/ralviza/houseparty/ui/games/tutorial/GameButtonTooltipView$Type$QuickDraw;", "Lcom/ralviza/houseparty/ui/games/tutorial/GameButtonTooltipView$Type;", "()V", "app_redCupRelease"})
        public static final class QuickDraw extends Type
        {
            public static final QuickDraw INSTANCE;
            
            static {
                INSTANCE = new QuickDraw();
            }
            
            private QuickDraw() {
                super(R.color.quick_draw_tooltip_bg, R.drawable.quick_draw_tooltip_bg, R.string.qd_tutorial_text, R.color.white);
            }
        }
    }
}
