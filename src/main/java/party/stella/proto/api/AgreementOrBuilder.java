/*
 * Read-only view shared by Agreement and its Builder, so code can read the type, version and
 * timestamp from either without building first.
 */
package party.stella.proto.api;

import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;

public interface AgreementOrBuilder extends MessageOrBuilder {
    Timestamp getAgreedAt();

    TimestampOrBuilder getAgreedAtOrBuilder();

    Agreement.AgreementType getAgreementType();

    int getAgreementTypeValue();

    int getVersion();

    boolean hasAgreedAt();
}
