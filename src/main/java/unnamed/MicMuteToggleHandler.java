/*
 * Kotlin function called with the new mic-muted flag from the house screen. It stores the flag on
 * the conversation controls, dims the mute button when muted and, if a room state exists, tracks a
 * mute_mic analytics event.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.ui.house.HouseActivity;
import com.ralviza.houseparty.ui.house.OnScreenConversationControls;

import java.util.HashMap;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class MicMuteToggleHandler implements Function1 {
    public final /* synthetic */ HouseActivity activity;

    public MicMuteToggleHandler(HouseActivity houseActivity) {
        this.activity = houseActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        HouseActivity houseActivity = this.activity;
        boolean booleanValue = ((Boolean) obj).booleanValue();
        OnScreenConversationControls conversationControls = houseActivity.conversationControls;
        // The argument means muted, so the mic is enabled when it is false.
        boolean micEnabled = !booleanValue;
        conversationControls.micMuted = booleanValue;
        if (micEnabled) {
            // Full opacity when the mic is on, half opacity (0.5) when muted.
            conversationControls.muteMicButton.setAlpha(1.0f);
        } else {
            conversationControls.muteMicButton.setAlpha(0.5f);
        }
        ActivityAnalytics analytics = houseActivity.component.getAnalytics();
        RoomState room = houseActivity.getStateManager().statusState.value;
        CastAnalytics.Companion companion = CastAnalytics.Companion;
        Objects.requireNonNull(companion);
        Intrinsics.checkNotNullParameter(analytics, "hpAnalytics");
        // With no current room state, no analytics event is sent, though the button state is still
        // updated.
        if (room != null) {
            String str = booleanValue ? "muted" : "unmuted";
            // Starts from the shared room properties, then adds method fn_mode and result muted or
            // unmuted.
            HashMap<String, Object> properties = companion.buildRoomProperties((AnalyticsTracker2) analytics, room);
            properties.put("method", "fn_mode");
            properties.put("result", str);
            ((HPAnalytics) analytics).trackEvent("mute_mic", properties);
        }
        return Unit.INSTANCE;
    }
}
