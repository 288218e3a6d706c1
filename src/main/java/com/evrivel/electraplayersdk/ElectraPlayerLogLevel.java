/*
 * Log severities, listed from fatal down to debug.
 */
package com.evrivel.electraplayersdk;

public enum ElectraPlayerLogLevel
{
    ElectraPlayerLogFatal,
	ElectraPlayerLogError,
	ElectraPlayerLogWarning,
	ElectraPlayerLogInfo,
	ElectraPlayerLogDebug,
}
