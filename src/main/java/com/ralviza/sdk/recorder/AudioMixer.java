package com.ralviza.sdk.recorder;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

public final class AudioMixer implements AudioRenderer {
  private static final long MAXUNSYNC_TIME_NS = 100L * 1000L * 1000L; // Tolerable drift before the timeline is resynced

  // Each mixed frame covers 10 ms of audio: 480 16-bit samples (960 bytes)
  private static final int RECORDER_FRAME_DURATION = 10; // milliseconds
  /**
   * 5 * 10 * 10 = 500 ms.
   */
  private static final int BUFFER_DURATION = 5 * RECORDER_FRAME_DURATION * 10; // Max buffered ms per stream; more data counts as an overrun
  private static final int PREBUFFERING_DURATION = 8 * RECORDER_FRAME_DURATION; // At least 80 ms of buffered audio before a stream leaves prebuffering

  public final class AudioData {
    public ByteBuffer buffer;
    public long duration;
    public long timestamp;

    public AudioData(ByteBuffer buffer, long duration, long timestamp) {
      this.buffer = buffer;
      this.duration = duration;
      this.timestamp = timestamp;
    }
  }

  public final class AudioStream {
    public Deque<AudioData> buffers;
    public String userId;
    public int totalDuration;
    public boolean prebuffering;

    public AudioStream(String newVal) {
      buffers = new LinkedList<AudioData>();
      totalDuration = 0;
      prebuffering = true;
      userId = newVal;
    }

    public void addData(ByteBuffer buffer, int nChannel, int sampleRate, int endianness, int samples, long timestamp) {
      // Incoming data is dropped while the queue already holds 500 ms or more, so the check can
      // overshoot by at most one buffer.
      if (totalDuration >= BUFFER_DURATION) {
        ++overruns;
        return;
      }
      if (sampleRate <= 0 || samples < 0) {
        return;
      }
      // Integer division truncates the result, for example 441 samples at 44100 Hz gives 10 ms; a
      // very short buffer rounds to 0 ms but is still queued.
      long duration = samples * 1000 / sampleRate;
      buffers.add(new AudioData(buffer, duration, timestamp));
      totalDuration += duration;
    }

    public AudioData pollData() {
      AudioData data = buffers.pollFirst();
      if (data != null)
        totalDuration -= data.duration;
      return data;
    }
  }

  // user id to AudioStream
  private Map<String, AudioStream> subscribers;
  private long latestTimestamp = 0;
  private int overruns = 0;
  private long bufferSizeSum = 0L;
  private int bufferSizeCount = 0;
  private int underruns = 0;
  private int[] mixBuffer;

  private int maxBufferSize = 0;

  public AudioMixer() {
    subscribers = new HashMap<String, AudioStream>();
    mixBuffer = new int[480]; // one 10 ms frame of 16-bit samples
    reset();
  }

  private AudioStream findSubscriber(String userId) {
    return subscribers.get(userId);
  }

  public void didAddStream(String userId) {
    synchronized (this) {
      if (findSubscriber(userId) == null) {
        subscribers.put(userId, new AudioStream(userId));
      }
    }
  }

  public void didRemoveStream(String userId) {
    synchronized (this) {
      subscribers.remove(userId);
    }
  }

  public int getAverageBufferDuration() {
    return (bufferSizeCount == 0) ? 0 : (int) (bufferSizeSum / bufferSizeCount);
  }

  public long getLatestTimestamp() {
    return latestTimestamp;
  }

  public int getMaxBufferSize() {
    return maxBufferSize;
  }

  public ByteBuffer getMixedData(long expectedTimestamp) {
    synchronized (this) {
      // synchronized here to prevent onAudioData accessing buffers while we are trying to read and mix them
      // A stream only leaves the prebuffering state once it has enough audio buffered.
      for (Map.Entry<String, AudioStream> entry : subscribers.entrySet()) {
        AudioStream stream = entry.getValue();
        int totalDuration = stream.totalDuration;
        // The first pass clears prebuffering once enough audio is buffered; the mixing pass below
        // skips streams that are still prebuffering.
        if (stream.prebuffering && totalDuration >= PREBUFFERING_DURATION) {
          stream.prebuffering = false;
        }
      }

      // Reset the mixBuffer to all zeros
      Arrays.fill(mixBuffer, 0);

      ByteBuffer result = null;
      long timestamp = 0;
      for (Map.Entry<String, AudioStream> entry : subscribers.entrySet()) {
        int index = 0;
        AudioStream stream = entry.getValue();
        int totalDuration = stream.totalDuration;

        bufferSizeSum += totalDuration;
        maxBufferSize = Math.max(totalDuration, maxBufferSize);
        ++bufferSizeCount;

        // A stream holding less than one frame contributes nothing this round and counts as an
        // underrun.
        if (totalDuration < RECORDER_FRAME_DURATION) {
          ++underruns;
          stream.prebuffering = true;
          continue;
        }

        if (stream.prebuffering) {
          continue;
        }

        // Whole buffers are taken until at least 10 ms has been gathered; any samples beyond 480
        // are discarded, not carried over to the next frame.
        for (long duration = 0; duration < RECORDER_FRAME_DURATION && stream.totalDuration > 0; ) {
          AudioData data = stream.pollData();
          ShortBuffer sbuffer = data.buffer.asShortBuffer();
          // Samples are summed into ints, so adding several 16-bit streams cannot overflow before
          // the clamp below.
          for (int i = 0; i < sbuffer.limit() && index < mixBuffer.length; ++i) {
            short samples = sbuffer.get();
            mixBuffer[index] += samples;
            ++index;
          }
          duration += data.duration;

          if (result == null) {
            result = ByteBuffer.allocate(960); // one 10 ms frame of 16-bit samples
            result.order(ByteOrder.nativeOrder());
            // The output timestamp is the arrival time of the first buffer mixed into this frame.
            timestamp = data.timestamp;
          }
        }
      }

      if (result != null) {
        ShortBuffer dest = result.asShortBuffer(); // playback data is in nativeorder.
        for (int samples : mixBuffer) {
          // Each summed sample is clamped to the 16-bit range, saturating instead of wrapping.
          dest.put((short) Math.max(Short.MIN_VALUE, Math.min(samples, Short.MAX_VALUE)));
        }
        long deltaNs = RECORDER_FRAME_DURATION * 1000 * 1000; // in nanoseconds
        // The timeline starts one frame before the first timestamp and then advances by exactly 10
        // ms per mixed frame.
        if (latestTimestamp == 0) {
          latestTimestamp = timestamp - deltaNs;
        } else {
          latestTimestamp += deltaNs;
        }
        long diff = timestamp - latestTimestamp;
        // If real arrival time runs more than 100 ms ahead of the timeline, the timeline snaps
        // back and an underrun is counted.
        if (diff > MAXUNSYNC_TIME_NS) {
          latestTimestamp = timestamp - deltaNs;
          ++underruns;
        }
      }

      return result;
    }
  }

  public int getOverruns() {
    return overruns;
  }

  public int getUnderruns() {
    return underruns;
  }

  public void onAudioData(String userId, ByteBuffer buffer, int nChannel, int sampleRate, int endianness, int samples) {
    synchronized (this) {
      AudioStream subscriber = findSubscriber(userId);
      if (subscriber != null) {
        // The timestamp is the time of arrival, not a capture time carried by the data itself.
        subscriber.addData(buffer, nChannel, sampleRate, endianness, samples, System.nanoTime());
      }
    }
  }

  public void reset() {
    synchronized (this) {
      subscribers.clear();
      // Dummy stream registered under an empty user id
      subscribers.put("", new AudioStream(""));
    }
  }
}
