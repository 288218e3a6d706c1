/*
 * Log sink handed to native startup through Startup, taking level and message.
 */
package com.evrivel.electraplayersdk;

public interface ElectraPlayerLogDelegate {
    void electraPlayerLog(ElectraPlayerLogLevel logLevel, String logMessage);
}
