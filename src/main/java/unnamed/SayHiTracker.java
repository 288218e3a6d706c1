/*
 * Sends "say_hi" analytics events through the sync manager's analytics, cast to HPAnalytics,
 * either for one user or once per user in a batch. Each event carries the method, a result that is
 * "limit_reached" or null, and the user's analytics properties. Batch events also carry the party
 * id and the friend and stranger counts for the whole list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final
class SayHiTracker
{
	public final SyncManager syncManager;
	public final DataManager dataManager;
	
	public
	SayHiTracker(final SyncManager $syncManager, final DataManager $dataManager) {
		Intrinsics.checkNotNullParameter($syncManager, "syncManager");
		Intrinsics.checkNotNullParameter($dataManager, "dataManager");
		this.syncManager = $syncManager;
		this.dataManager = $dataManager;
	}
	
	public final
	void trackSayHi(final boolean limitReached, final String method, final Map<String, ?> map, final PublicUserModel publicUserModel) {
		final String result = limitReached ? "limit_reached" : null;
		final AnalyticsTracker2 analytics = this.syncManager.getAnalytics();
		final FeatureRegistry features = this.syncManager.getFeatures();
		Intrinsics.checkNotNullExpressionValue(features, "syncManager.features");
		// Whether the user is in the feature registry's current room is passed to toAnalyticsMap,
		// whose second argument is fixed to true here.
		final boolean inSameRoom = publicUserModel.isInSameRoom(features.currentRoom);
		final HPAnalytics appAnalytics = (HPAnalytics)analytics;
		final Map<String, Object> newUserSheetProperties = appAnalytics.newUserSheetProperties();
		final Map<String, Object> hashMap;
		// A supplied map is copied, so the caller's map is left untouched; with no map, the
		// properties returned by newUserSheetProperties are filled in directly.
		if (map != null) {
			hashMap = new HashMap<String, Object>(map);
		}
		else {
			hashMap = newUserSheetProperties;
		}
		hashMap.put("method", method);
		hashMap.put("result", result);
		// putAll runs last, so any "method" or "result" key in the user's map overwrites the
		// values set above.
		hashMap.putAll(publicUserModel.toAnalyticsMap(inSameRoom, true));
		final Tracker tracker = appAnalytics.tracker;
		tracker.track("say_hi", hashMap, false);
	}
	
	public final
	void trackSayHiBatch(final boolean limitReached, final List<? extends PublicUserModel> list, final String method, final String partyId, final boolean inSameRoom, final boolean sortImportance) {
		final String result = limitReached ? "limit_reached" : null;
		int i = 0;
		int friends = 0;
		int strangers = 0;
		// The first pass counts the whole list, so every event reports batch totals; two friends
		// and one stranger give num_friends 2 and num_strangers 1 on all three events.
		while (i < list.size()) {
			if (list.get(i).isFriend()) {
				++friends;
			}
			else {
				++strangers;
			}
			++i;
		}
		for (final PublicUserModel publicUserModel : list) {
			final HPAnalytics appAnalytics = (HPAnalytics)this.syncManager.getAnalytics();
			Objects.requireNonNull(appAnalytics);
			final Map<String, Object> newUserSheetProperties = new HashMap<String, Object>(publicUserModel.toAnalyticsMap(inSameRoom, sortImportance));
			// These keys are put after the user's map, so here method and result override any
			// same-named user property.
			newUserSheetProperties.put("method", method);
			newUserSheetProperties.put("result", result);
			newUserSheetProperties.put("party_id", partyId);
			// The key is only added for more than one user; a single-user batch omits it instead
			// of putting false, and an empty list sends no events.
			if (friends + strangers > 1) {
				newUserSheetProperties.put("multiple", true);
			}
			newUserSheetProperties.put("num_friends", friends);
			newUserSheetProperties.put("num_strangers", strangers);
			final Tracker tracker = appAnalytics.tracker;
			tracker.track("say_hi", newUserSheetProperties, false);
		}
	}
}
