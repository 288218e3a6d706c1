/*
 * Keeps the sidekick virtual background state for one activity: the chosen background, its source
 * bitmap in the primary blur cache, and whether a video processor is installed on the host. The
 * constructor points the shared VirtualBackgroundSession at the activity and RenderScript, and
 * subscribes to background items, debug flags and client configuration. applyBackground loads a
 * chosen image asynchronously. setVirtualBackgroundEnabled starts processing and, when no bitmap
 * exists yet, supplies a solid color and then a drawn default. Stopping clears the processor,
 * worker thread, bitmap and session background, but stopVirtualBackground and releaseWorkerThread
 * both do nothing while locked is true.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.renderscript.RenderScript;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.herzick.houseparty.R;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Controls the sidekick virtual background: loads background images and
 * starts or stops the virtual background processing.
 */
public class SidekickVirtualBackground implements BoundItemsProvider {
   public static final String TAG;
   /**
    * Held weakly, so get() returns null once the activity is collected; applyBackground checks for
    * this.
    */
   public final WeakReference<Activity> activityRef;
   public final FaceDetectionController frameProvider;
   public final FaceDetectorCheck viewProvider;
   /**
    * Holds the current source bitmap; its hasSourceBitmap result decides whether a background
    * still needs loading.
    */
   public final RotatedBitmapCache primaryBlur;
   public final RotatedBitmapCache secondaryBlur;
   public RenderScript renderScript;
   public HandlerThread workerThread;
   public Handler workerHandler;
   public HousePartyApi host;
   public Starter settingsCallback;
   @Nullable
   public StartCallback startCallback;
   public Bitmap backgroundBitmap;
   public FrameListener frameCallback;
   public VirtualBackgroundFilter settings;
   public final Set<Object> observers;
   /**
    * True from the moment startVirtualBackground installs a video processor until
    * stopVirtualBackground resets it.
    */
   public boolean started;
   public final SidekickLifecycle lifecycle;
   public long lastTimestamp;
   public Boolean enabledFlag;
   public Blender frameProcessor;
   /**
    * Set to the last requested enabled state; while true, teardown is refused.
    */
   public boolean locked;
   /**
    * Set with compareAndSet before a default-background conversion is submitted, so a second
    * conversion cannot start while one is marked as running.
    */
   public final AtomicBoolean processing;
   public final Observable.Observer2<ClientConfigurationModel> roomObserver;

   static {
      TAG = "";
   }

   public SidekickVirtualBackground(@NonNull Activity activity, @NonNull HousePartyApi host) {
      this.observers = new HashSet<>();
      this.started = false;
      this.lifecycle = SidekickLifecycle.getInstance();
      this.lastTimestamp = 0L;
      this.enabledFlag = Boolean.TRUE;
      this.locked = false;
      this.processing = new AtomicBoolean(false);
      this.roomObserver = new VirtualBackgroundTestCallback(this);
      this.host = host;
      this.activityRef = new WeakReference<>(activity);
      this.renderScript = RenderScript.create(activity.getApplicationContext());
      HousePartyApi component = host;
      component.getFeatures().virtualBackgroundSubscriptions.observe(this, new BackgroundItemsChangedListener(this));
      VirtualBackgroundSession session = VirtualBackgroundSession.getInstance();
      RenderScript renderScript = this.renderScript;
      Objects.requireNonNull(session);
      // The session is a shared instance, so these assignments replace any activity and
      // RenderScript set by an earlier instance.
      session.activityRef = new WeakReference<>(activity);
      session.renderScriptRef = new WeakReference<>(renderScript);
      this.primaryBlur = new RotatedBitmapCache();
      this.secondaryBlur = new RotatedBitmapCache(0.5F);
      // The session's blur cache is the same object as primaryBlur, so bitmaps set here are also
      // visible through the session.
      VirtualBackgroundSession.getInstance().blurCache = this.primaryBlur;
      this.viewProvider = new FaceDetectorCheck(activity);
      this.frameProvider = new FaceDetectionController((ClientConfigurationModel)component.getFeatures().clientConfiguration.getValue(), component.getFeatures().sidekickState, this.viewProvider, new ParentHolder(this));
      ((DebugSharedPreferencesFlags)component.getDebugSettings()).stateStore.observe(this, new DebugFlagsChangedListener(this));
      component.getFeatures().clientConfiguration.addObserver(this.roomObserver, true);
   }

   @Override
   public Set<Object> getBoundItems() {
      // Returns the live set, not a copy.
      return this.observers;
   }

   /**
    * Skips loading when the requested background equals the current one and a source bitmap
    * already exists. Otherwise it loads the full image with the thumbnail as an earlier result. If
    * the activity is gone, nothing changes.
    */
   public final void applyBackground(@NonNull VirtualBackground background) {
      if (!((ClientConfigurationModel)this.host.getFeatures().clientConfiguration.getValue()).isVirtualBackgroundsEnabled()) {
         Logger3.info(TAG, "Cannot force face detection, virtual background not supported.");
      } else {
         if (!background.equals(this.getCurrentBackground()) || !this.primaryBlur.hasSourceBitmap()) {
            Context context = this.activityRef.get();
            if (context != null) {
               ImageRequest<Bitmap> request = RequestManagerProvider.forContext(context).asBitmap();
               request.load(background.screenBackgroundUrl);
               ImageRequest<Bitmap> thumbnail = RequestManagerProvider.forContext(context).asBitmap();
               thumbnail.load(background.thumbnailUrl);
               request.thumbnailRequest = thumbnail;
               request.into(new BackgroundLoadListener(this));
               // The session's current background is updated immediately, before the bitmap
               // arrives through BackgroundLoadListener.
               VirtualBackgroundSession.getInstance().currentBackground = background;
            }
         }

      }
   }

   @Nullable
   public VirtualBackground getCurrentBackground() {
      return VirtualBackgroundSession.getInstance().currentBackground;
   }

   /**
    * Returns the filter's own items list, appending the current background when it is missing, so
    * later calls also see it. For example, items [A, B] with current C become [A, B, C]. With no
    * filter yet, the result is an empty immutable list.
    */
   public List<VirtualBackground> getBackgroundOptions() {
      VirtualBackgroundFilter settings = this.settings;
      if (settings != null) {
         List<VirtualBackground> items = settings.items;
         VirtualBackground current = this.getCurrentBackground();
         if (current != null) {
            boolean found = false;
            for (VirtualBackground item : items) {
               if (item.equals(current)) {
                  found = true;
                  break;
               }
            }

            if (!found) {
               items.add(current);
            }

            return items;
         } else {
            return items;
         }
      } else {
         return Collections.emptyList();
      }
   }

   public void setBackgroundImage(Bitmap bitmap, String source) {
      Logger3.info(TAG, "[Sidekick] setBackgroundImage " + source + ", bgImage is null: " + (bitmap == null));
      // stopVirtualBackground passes null here.
      this.primaryBlur.setSourceBitmap(bitmap);
   }

   public void setVirtualBackgroundEnabled(boolean enabled) {
      if (!((ClientConfigurationModel)this.host.getFeatures().clientConfiguration.getValue()).isVirtualBackgroundsEnabled()) {
         Logger3.info(TAG, "Cannot force face detection, virtual background not supported.");
      } else if (this.locked != enabled || !this.primaryBlur.hasSourceBitmap() && !this.processing.get() || !this.started) {
         this.locked = enabled;
         if (enabled) {
            this.startVirtualBackground(null);
            Activity activity = this.activityRef.get();
            if (!this.primaryBlur.hasSourceBitmap() && this.processing.compareAndSet(false, true)) {
               int[] colors = activity.getResources().getIntArray(R.array.sidekick_default_virtual_background_colors);
               int color = colors[(new Random()).nextInt(colors.length - 1)];
               // A 1x1 bitmap in the chosen color is shown at once, while the drawable is
               // converted on a separate thread.
               Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
               bitmap.eraseColor(color);
               this.setBackgroundImage(bitmap, "defaultBitmap");
               Drawable drawable = AppCompatResources.getDrawable(activity, R.drawable.ic_hp_sidekick_fn_background);
               DefaultBackgroundCallback callback = new DefaultBackgroundCallback(this);
               // The size is the smaller of the screen's short side and the drawable's smaller
               // side, raised to at least 480. For example, a 1080x2340 screen with a 1024x1024
               // drawable gives 1024; with a 300x300 drawable it gives 480.
               int size = Math.min(Resources.getSystem().getDisplayMetrics().heightPixels, Resources.getSystem().getDisplayMetrics().widthPixels);
               size = Math.min(size, Math.min(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()));
               size = Math.max(size, 480);
               StringBuilder message = new StringBuilder();
               message.append("[Sidekick] Converting sidekick default background to bitmap. Dimension: ");
               message.append(size);
               Logger3.info(TAG, message.toString());
               // A new single-thread executor is created for each conversion and handed to the
               // task along with the callback.
               ExecutorService executor = Executors.newSingleThreadExecutor();
               executor.submit(new DrawableToBitmapTask(drawable, color, size, callback, executor));
            }
         } else {
            // Disabling stops processing only when a bitmap exists but no background is chosen,
            // which is the default-background case. locked was set to false above, so this stop is
            // not refused.
            if (this.getCurrentBackground() == null && this.primaryBlur.hasSourceBitmap()) {
               this.stopVirtualBackground("setFaceDetectionRequired");
            }

            FaceDetectionController controller = this.frameProvider;
            // Face detection is switched off and the host is told the background is inactive,
            // whether or not processing was stopped above.
            controller.state.setValue(FaceDetectionState.Disabled);
            controller.active.set(false);
            this.host.getFeatures().virtualBackgroundActive.setValue(Boolean.FALSE);
         }
      }

   }

   /**
    * Does nothing if already started, so the first caller's callback is kept.
    */
   public void startVirtualBackground(StartCallback callback) {
      if (!this.started) {
         this.started = true;
         this.startCallback = callback;
         this.host.setVideoProcessor(new VideoFrameListener(this));
      }

   }

   public void stopVirtualBackground(String reason) {
      if (this.locked) {
         Logger3.debug(TAG, "[Sidekick] Cannot disable virtual background at this time.");
      } else {
         Logger3.info(TAG, "[Sidekick] stopVirtualBackground - " + reason);
         ImageClassifier classifier = VirtualBackgroundSession.getInstance().classifier;
         if (classifier != null) {
            Arrays.fill(classifier.pixelBuffers[0].array(), (byte)0);
            Arrays.fill(classifier.pixelBuffers[1].array(), (byte)0);
         }

         this.host.setVideoProcessor(null);
         this.startCallback = null;
         this.releaseWorkerThread();
         this.setBackgroundImage(null, "stopVirtualBackground");
         this.started = false;
         this.lastTimestamp = 0L;
         // With the session background cleared, the next applyBackground loads again, even for the
         // same background.
         VirtualBackgroundSession.getInstance().currentBackground = null;
      }

   }

   /**
    * Synchronized on this object. The fields are cleared even when no thread existed.
    */
   public synchronized void releaseWorkerThread() {
      if (this.locked) {
         Logger3.debug(TAG, "[Sidekick] Cannot disable virtual background at this time.");
      } else {
         if (this.workerThread != null) {
            this.workerThread.quit();
         }

         this.workerThread = null;
         this.workerHandler = null;
      }

   }

   public interface Observer2 {
   }

   public interface Starter {
   }

   public interface FrameListener {
   }

   public interface StartCallback {
   }
}
