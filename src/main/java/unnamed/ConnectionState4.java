/*
 * Mutable, serializable record of one session's connection state: flags, timing, byte count, retry
 * count, indices, status and metrics.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.Serializable;

public class ConnectionState4 implements Serializable {
    @Nullable
    public String errorMessage;
    public boolean isActive;
    public boolean isEnabled;
    public boolean isPaused;
    public boolean isVisible;
    public long lastUpdated;
    public ConnectionMetrics metrics;
    public long startTime;
    public SendState status;
    public long totalBytes;
    public int sessionId;
    public int retryCount = 0;
    public int lastIndex = -1;
    public int currentIndex = -1;

    /**
     * A new state is inactive, not paused and visible, with status `NOT_AVAILABLE`, fresh metrics,
     * zero retries and both indices at -1.
     */
    public ConnectionState4(int sessionId) {
        this.sessionId = sessionId;
        this.isActive = false;
        this.isPaused = false;
        this.status = SendState.NOT_AVAILABLE;
        this.isVisible = true;
        this.metrics = new ConnectionMetrics();
    }
}
