package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import party.stella.proto.content.Content;

@RunWith(RobolectricTestRunner.class)
public class VirtualBackgroundTest {

    @Test
    public void picksTheUrlOfTheSizeNearestTheScreen() {
        DisplayMetrics screen = Resources.getSystem().getDisplayMetrics();
        String fitting = screen.widthPixels + 20 + "_" + (screen.heightPixels - 30);
        VirtualBackground background = new VirtualBackground(Content.VirtualBackgroundItem.newBuilder()
                .setBackgroundId("beach")
                .putBackgroundUrls("10_10", "small")
                .putBackgroundUrls(fitting, "screen")
                .putBackgroundUrls("5000_9000", "huge")
                .build());
        assertEquals("small", background.smallestBackgroundUrl);
        assertEquals("screen", background.screenBackgroundUrl);
    }
}
