/*
 * Error kinds reported through the delegate: success or generic failure.
 */
package com.evrivel.electraplayersdk;

public enum ElectraPlayerError
{
    ElectraPlayerErrorSuccess,
    ElectraPlayerErrorGeneric
}
