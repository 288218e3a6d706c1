/*
 * Callback that receives either an error buffer or a PesPacket with its extraction output and
 * details.
 */
package unnamed;

public interface ResponseCallback {
    void onError(ByteArrayHolder buffer);

    void onResponse(PesPacket packet, ExtractionOutput output, ResponseInfo.Details details);
}
