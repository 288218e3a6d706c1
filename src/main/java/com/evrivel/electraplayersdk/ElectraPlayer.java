/*
 * Wraps one native player object, referenced by the long handle Obj, and forwards playback, query
 * and setting calls to native methods with that handle. The constructor creates the native object
 * with the view's current surface and registers for surface events, which then pass the new
 * surface, or null, to native code. open or openWithData starts a Choreographer frame loop that
 * calls nativeRenderingTick once per display frame until close stops it. play, pause, stop and
 * seek return false without a native call until one of the open calls has run, and the native
 * object is destroyed on the main thread after finalization.
 */
package com.evrivel.electraplayersdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Choreographer;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.lang.ref.WeakReference;

public class ElectraPlayer implements android.view.SurfaceHolder.Callback
{
	@Override
	public void finalize() throws Throwable {
	    super.finalize();

	    if (Obj != 0) {
			// The native object is destroyed on the main thread.
			Handler handler = new Handler(Looper.getMainLooper()); 
			final Runnable r = new Runnable() 
			{
			    // This field shadows the outer Obj and copies the handle when the runnable is
			    // built, before the outer field is zeroed below, so run destroys the right object.
			    public long Obj = ElectraPlayer.this.Obj;
			    public void run() 
			    {
					destroyObject(Obj);
			    }
			};
			// Zeroing the handle means any later read of Obj on this instance sees no native
			// object.
			Obj = 0;
			handler.post(r);
	    }
	}
	
	/**
	 * The view is held weakly, so the player does not keep it alive; the callback is added after
	 * createObject so surface events always find a native object.
	 */
	public ElectraPlayer(ElectraPlayerView InPlayerView)
	{
		playerView = new WeakReference<>(InPlayerView);

		surfaceHolder = InPlayerView.getSurfaceView().getHolder();
		Obj = createObject(surfaceHolder.getSurface());

		surfaceHolder.addCallback(this);
	}

	public void SetDelegate(ElectraPlayerDelegate InDelegate)
	{
		playerDelegate = InDelegate;
		// The delegate is also kept in playerDelegate, which gives it a Java reference from this
		// player.
		nativeSetDelegate(Obj, InDelegate);
	}

	public void UpdateVideoAspectRatio(double videoAspect){
		// If the view has already been collected the aspect update is dropped.
		ElectraPlayerView view = playerView.get();
		if(view != null){
			view.setVideoAspectRatio(videoAspect);
		}
	}

	/**
	 * Loads any prerequisites.
	 */
	public static boolean Startup(ElectraPlayerLogDelegate inLogHandler)
	{
		// On native failure the error is logged and false is returned.
		if (!electraNativeStartup(inLogHandler))
		{
			Log.e(TAG, "Init error!");
			return false;
		}
		return true;
	}
	private static native boolean electraNativeStartup(ElectraPlayerLogDelegate inLogHandler);

	/**
	 * Shuts down ElectraPlayer.
	 */
	public static boolean Shutdown()
	{
		if (!electraNativeShutdown())
		{
			Log.e(TAG, "Shutdown error!");
			return false;
		}
		return true;
	}

	public static void SetAnalyticsInfo(String key, String value)
	{
		electraNativeSetAnalyticsInfo(key, value);
	}

	public boolean open(String inURL)
	{
		// The loop is created only when absent, so repeated opens do not start a second ticking
		// loop.
		if (ChoreographerFrameCallback == null) {
			ChoreographerFrameCallback = new FChoreographerFrameCallback(this);
		}
		// Set before the native call and regardless of its result, so play and the other guarded
		// calls are enabled even when opening fails; it is never cleared.
		bHasBeenOpenend = true;
		return nativeOpen(Obj, inURL);
	}

	public boolean openWithData(byte[] inData)
	{
		if (ChoreographerFrameCallback == null) {
			ChoreographerFrameCallback = new FChoreographerFrameCallback(this);
		}
		bHasBeenOpenend = true;
		return nativeOpenWithData(Obj, inData);
	}

	/**
	 * Stops the frame loop and detaches the surface callback, so later surface events no longer
	 * reach native code; the native object itself is only destroyed at finalization. A later open
	 * restarts the loop but does not re-register the callback.
	 */
	public boolean close()
	{
		if (ChoreographerFrameCallback != null) {
			ChoreographerFrameCallback.stop();
			ChoreographerFrameCallback = null;
		}
		if (surfaceHolder != null) {
			surfaceHolder.removeCallback(this);
			surfaceHolder = null;
		}
		return nativeClose(Obj);
	}

	public boolean play()
	{
		// Guard shared by play, pause, stop and seek: without a prior open they return false and
		// skip native code.
		if (bHasBeenOpenend) {
			return nativePlay(Obj);
		}
		return false;
	}

	public boolean pause(boolean bPause)
	{
		if (bHasBeenOpenend) {
			return nativePause(Obj, bPause);
		}
		return false;
	}

	public boolean stop()
	{
		if (bHasBeenOpenend) {
			return nativeStop(Obj);
		}
		return false;
	}

	public boolean seek(double inSeekTargetInSeconds)
	{
		if (bHasBeenOpenend) {
			return nativeSeek(Obj, inSeekTargetInSeconds);
		}
		return false;
	}

	public double getDuration()
	{
		return nativeGetDuration(Obj);
	}

	public double getSeekableDuration()
	{
		return nativeGetSeekableDuration(Obj);
	}

	public double getPlayPosition()
	{
		return nativeGetPlayPosition(Obj);
	}

	public void setVolume(double linearVolume)
	{
		nativeSetVolume(Obj, linearVolume);
	}

	public void setInitialSeekTime(double startTimeInSeconds)
	{
		nativeSetInitialSeekTime(Obj, startTimeInSeconds);
	}

	public void setLanguage(String Lang)
	{
		nativeSetLanguage(Obj, Lang);
	}

	public void setMaximumStreamingBandwidth(int bps)
	{
		nativeSetMaximumStreamingBandwidth(Obj, bps);
	}

	public void setMaximumStreamingVerticalResolution(int height)
	{
		nativeSetMaximumStreamingVerticalResolution(Obj, height);
	}

	public void enableVoiceMode(boolean bEnable)
	{
		nativeEnableVoiceMode(Obj, bEnable);
	}

	public String getSubtitleLRC()
	{
		return nativeGetSubtitleLRC(Obj);
	}

	public boolean isLive()
	{
		return nativeIsLive(Obj);
	}

	public double getVideoAspectRatio()
	{
		return nativeGetVideoAspectRatio(Obj);
	}

	public void onStop()
	{
	}

	public void onPause()
	{
	}

	public void onResume()
	{
	}

	public void onRestart()
	{
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) 
	{
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder)
	{
		Log.e(TAG,  "New Surface set!");
		nativeUpdateSurface(Obj, holder.getSurface());
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) 
	{
		Log.e(TAG, "Surface destroyed!");
		// Passing null tells the native object that no surface is available after the old one is
		// destroyed.
		nativeUpdateSurface(Obj, null);
	}

	private native long createObject(Surface surface);
	private native void destroyObject(long Obj);

	private static native boolean electraNativeShutdown();
	private static native void electraNativeSetAnalyticsInfo(String key, String value);

	private native void nativeSetDelegate(long Obj, ElectraPlayerDelegate Delegate);
	private native void nativeUpdateSurface(long Obj, Surface surface);
	private native boolean nativeOpen(long Obj, String inURL);
	private native boolean nativeOpenWithData(long Obj, byte[] inData);
	private native boolean nativeClose(long Obj);
	private native boolean nativeStop(long Obj);
	private native boolean nativePlay(long Obj);
	private native boolean nativePause(long Obj, boolean bPause);
	private native void nativeRenderingTick(long Obj, long frameTimeNanos);
	private native boolean nativeSeek(long Obj, double SeekTargetInSeconds);
	private native double nativeGetDuration(long Obj);
	private native double nativeGetPlayPosition(long Obj);
	private native double nativeGetSeekableDuration(long Obj);
	private native void nativeSetVolume(long Obj, double InLinearVolume);
	private native void nativeSetInitialSeekTime(long Obj, double seek);
	private native void nativeSetLanguage(long Obj, String Lang);
	private native void nativeSetMaximumStreamingBandwidth(long Obj, int bps);
	private native void nativeSetMaximumStreamingVerticalResolution(long Obj, int height);
	private native void nativeEnableVoiceMode(long Obj, boolean bEnable);
	private native String nativeGetSubtitleLRC(long Obj);
	private native boolean nativeIsLive(long Obj);
	private native double nativeGetVideoAspectRatio(long Obj);


	private static final String TAG = "[ElectraPlayerSDK]";

	/**
	 * Native handle, where 0 means none; set by the constructor and zeroed by finalize.
	 */
	private long Obj = 0;
	public  SurfaceHolder surfaceHolder;
	private boolean  bWasPaused = false;
	private ElectraPlayerDelegate  playerDelegate;
	private WeakReference<ElectraPlayerView> playerView;

	static {
        // Runs when the class is first initialized, so both libraries are loaded before any native
        // method of this class can be called.
        System.loadLibrary("ElectraNative");
        System.loadLibrary("electraplayer");
    }

	private boolean	bHasBeenOpenend = false;

	/**
	 * A static nested class, so it holds the player only through the weak Player field.
	 */
	public static class FChoreographerFrameCallback implements android.view.Choreographer.FrameCallback
	{
		/**
		 * Only a weak reference, so a posted frame callback does not keep the player reachable and
		 * finalize can still run.
		 */
		private WeakReference<ElectraPlayer> Player;
		private boolean Running = true;

		public FChoreographerFrameCallback(ElectraPlayer player)
		{
			super();
			Player = new WeakReference<>(player);
			// The first frame is requested at construction, so ticking starts as soon as open
			// creates this object; Choreographer.getInstance needs a thread with a Looper.
			Choreographer.getInstance().postFrameCallback(this);
		}

		@Override
		public void doFrame(long frameTimeNanos)
		{
			if (!Running)
			{
				return;
			}

			ElectraPlayer player = Player.get();
			if (player != null)
			{
				player.nativeRenderingTick(player.Obj, frameTimeNanos);
				android.view.Choreographer.getInstance().postFrameCallback(this);
			}
		}

		public void stop()
		{
			// Only clears the flag; a frame already posted still fires once and returns without
			// ticking.
			Running = false;
		}
	}

	private FChoreographerFrameCallback ChoreographerFrameCallback;
}
