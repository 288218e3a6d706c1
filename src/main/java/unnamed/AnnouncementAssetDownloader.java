/*
 * Fetches the icon image of one announcement item through the shared assets cache and reports it
 * to a single reactive subscriber. On subscribe it builds an empty image entity for the item's
 * icon URL and asks the cache manager to resolve it. A failure is forwarded to the emitter. A
 * success is handled on a background task that stores the file path against both ids, then emits
 * the asset and completes. Nothing reaches the subscriber when there is no application context.
 */
package unnamed;

import com.instabug.library.Instabug;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.internal.storage.cache.AssetsCacheManager;
import com.instabug.library.model.AssetEntity;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.survey.announcements.cache.AnnouncementCacheManager;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Downloads announcement assets and caches them locally
 */

public final class AnnouncementAssetDownloader implements Emitter<AssetEntity> {

    /**
     * Item whose icon URL is downloaded and whose id is stored alongside the cached file path.
     */
    public final TitledIconItem announcement;
    /**
     * Owning announcement id, passed as the first key when the asset row is inserted.
     */
    public final long announcementId;

    public AnnouncementAssetDownloader(TitledIconItem announcement, long announcementId) {
        this.announcement = announcement;
        this.announcementId = announcementId;
    }

    @Override
    public void subscribe(final TypedMarker2<AssetEntity> emitter) {

        // Without a context the cache cannot be reached, so the subscriber then receives no value,
        // no error and no completion.
        if (Instabug.getApplicationContext() == null) return;

        final AssetEntity entity = AssetsCacheManager.createEmptyEntity(Instabug.getApplicationContext(), announcement.iconUrl, AssetEntity.AssetType.IMAGE);


        AssetsCacheManager.getAssetEntity(Instabug.getApplicationContext(), entity, new AssetsCacheManager.OnDownloadFinished() {
            @Override
            public void onFailed(final Throwable exc) {
                // A disposed subscriber cannot take the error, so it is only logged; when tryError
                // returns false the error goes to the global RxJava handler.
                if (!((EmissionTask.EmissionSink) emitter).isDisposed()) {
                    if (!((EmissionTask.EmissionSink) emitter).tryError(exc)) {
                        RxJavaPlugins.onError(exc);
                    }
                } else {
                    InstabugSDKLogger.e(AssetsRequestLogger.class, "Assets Request got error: " + exc);
                }
            }

            @Override
            public void onSuccess(final AssetEntity asset) {
                InstabugCore.doOnBackground(new Runnable() {
                    @Override
                    public void run() {
                        // The path is stored before emit and complete, so by the time the
                        // subscriber sees the asset the insert call has already returned.
                        AnnouncementCacheManager.insertAnnouncementAsset(announcementId, announcement.id, asset.getFile().getPath());
                        ((EmissionTask.EmissionSink) emitter).emit(asset);
                        ((EmissionTask.EmissionSink) emitter).complete();
                    }
                });
            }
        });
    }

}
