/*
 * Write action that captures a key, a value and a timestamp and writes them as one tagged record
 * to a crash-report output stream.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.proto.CodedOutputStream;

public class ReportFieldsWriter implements CrashReportController.WriteAction {
    public final long timestamp;
    public final String key;
    public final String value;

    public ReportFieldsWriter(CrashReportController controller, String str, String str2, long j) {
        this.key = str;
        this.value = str2;
        this.timestamp = j;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws Exception {
        String str = this.key;
        String str2 = this.value;
        long j = this.timestamp;
        ProtoByteString emptyBytes = ProtobufHelper.EMPTY_BYTES;
        // Tag 1 carries the value and tag 2 the key, both as UTF-8 bytes, and tag 3 carries the
        // timestamp; anything reading this record must follow the same tag order.
        codedOutputStream.o(1, ProtoByteString.fromUtf8(str2));
        codedOutputStream.o(2, ProtoByteString.fromUtf8(str));
        codedOutputStream.v(3, j);
    }
}
