/*
 * Builds the player's renderers in a fixed order: video, audio, text, metadata, then camera
 * motion. Video and audio use the default codec selector and the optional marker, and audio
 * capabilities come from the HDMI plug state when a device is attached. Events go to the given
 * handler, and the text and metadata outputs run on its looper.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.audio.AudioProcessor;

import java.util.ArrayList;

public class RendererFactory implements ComponentFactory{

  public final Context context;

  public RendererFactory(Context context){
    this.context = context;
  }

  @Override
  public Renderer[] createProcessors(Handler eventHandler,
                                     EventListener2 videoRendererEventListener,
                                     AudioEventListener audioRendererEventListener,
                                     ItemsListener textRendererOutput,
                                     MetadataOutput metadataRendererOutput, @Nullable TypedMarker<Object> marker) {


    MediaCodecSelector mediaCodecSelector = MediaCodecSelector.DEFAULT;

    TypedMarker<Object> typedMarker = marker == null ? null : (TypedMarker<Object>) marker;

    ArrayList<Renderer> renderersList = new ArrayList<>();

    long allowedVideoJoiningTimeMs = (long) 5000;

    renderersList.add(new VideoRenderer(context,mediaCodecSelector,allowedVideoJoiningTimeMs,typedMarker,false,eventHandler,videoRendererEventListener,50));


    // An empty processor array leaves the audio unprocessed.
    AudioProcessor[] AUDIO_NO_PROCESSOR=new AudioProcessor[]{};
    // Use the plugged-in HDMI audio device's capabilities when there is one
    Intent hdmiIntent = context.registerReceiver(null, new IntentFilter("android.media.action.HDMI_AUDIO_PLUG"));
    AudioCapabilities audioCapabilities;
    // Registering a null receiver only reads the last sticky plug broadcast. A missing intent or a
    // plug state of 0 means nothing is attached, so the default capabilities are used.
    if (hdmiIntent != null && hdmiIntent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", 0) != 0) {
      int[] encodings = hdmiIntent.getIntArrayExtra("android.media.extra.ENCODINGS");
      int maxChannelCount = hdmiIntent.getIntExtra("android.media.extra.MAX_CHANNEL_COUNT", 0);
      audioCapabilities = new AudioCapabilities(encodings, maxChannelCount);
    } else {
      audioCapabilities = AudioCapabilities.DEFAULT_AUDIO_CAPABILITIES;
    }
    renderersList.add(new AudioRenderer(context,mediaCodecSelector,typedMarker,false,eventHandler,audioRendererEventListener,audioCapabilities,AUDIO_NO_PROCESSOR));

    renderersList.add(new TextRenderer(textRendererOutput,eventHandler.getLooper()));
    renderersList.add(new MetadataRenderer(metadataRendererOutput,eventHandler.getLooper()));
    renderersList.add(new CameraMotionRenderer());

    return renderersList.toArray(new Renderer[renderersList.size()]);
  }
}
