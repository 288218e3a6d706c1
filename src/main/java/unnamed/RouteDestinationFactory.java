/*
 * Receives the result of starting a Branch session and turns it into a DeepLinkData for the API
 * listener. On success the same JSON is parsed twice: once by Gson into DeepLinkData, and once
 * into a PartyCodeData proto. The proto's invite type replaces the Gson value, and its branch and
 * user ids replace the Gson values when they are non-empty. On a Branch error only the message is
 * logged, and the listener is not called.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.protobuf.util.JsonFormat;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import io.branch.referral.BranchError;

import party.stella.proto.api.PartyCodeData;

public class RouteDestinationFactory implements DeepLinkRouter.RouteDestination {
    public static final String TAG = "gg1";
    public final HousePartyApi listener;

    public RouteDestinationFactory(final HousePartyApi listener) {
        this.listener = listener;
    }

    @Override
    public void onInitFinished(final JSONObject jsonObject, final BranchError branchError) {
        Logger3.info(TAG,"Branch init session came back");
        if (branchError == null) {
            jsonObject.toString();
        final Gson gson = new Gson();
        final DeepLinkData deepLinkData = gson.fromJson(jsonObject.toString(), DeepLinkData.class);

        try {
            final PartyCodeData.Builder partyCodeDataBuilder =
                    party.stella.proto.api.PartyCodeData.newBuilder();
            // Skipping unknown keys means JSON fields that PartyCodeData does not define do not
            // throw and discard the proto values.
            JsonFormat.parser().ignoringUnknownFields().merge(jsonObject.toString(),
                    partyCodeDataBuilder);
            final PartyCodeData partyCodeData = partyCodeDataBuilder.build();

            // The invite type is always taken from the proto, and gets the proto default when the key
            // is absent.
            deepLinkData.type = (partyCodeData.getInviteType());
            // A proto value wins only when it is non-empty: a branchId of "" keeps the Gson value,
            // while "abc" replaces it.
            deepLinkData.branchId = (TextUtils.isEmpty(partyCodeData.getBranchId()) ?
                    deepLinkData.branchId : partyCodeData.getBranchId());
            deepLinkData.followUserId = (TextUtils.isEmpty(partyCodeData.getUserId()) ?
                    deepLinkData.followUserId : partyCodeData.getUserId());
        } catch (final Exception e) {
            // Keep the data parsed by Gson when the proto merge fails.
        }

        final String message = "Deeplink object built: " + deepLinkData;
        // The listener gets the object even when the proto merge failed, in which case it holds
        // only the Gson values.
        listener.handleDeepLink(deepLinkData);
    } else {
        final Map<String, String> params = new LinkedHashMap<>();
        if (!params.containsKey("branchError")) {
            params.put("branchError", branchError.getMessage());
        }
        Logger3.error(TAG,"Branch error", params);
    }
    }
}
