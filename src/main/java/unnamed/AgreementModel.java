package unnamed;

import java.util.Date;

/** A legal agreement the user accepted: its kind's result, the accepted version and when. */
public final class AgreementModel {
    public final ResultCode result;
    public final int version;
    public final Date acceptedAt;

    public AgreementModel(ResultCode result, int version, Date acceptedAt) {
        this.result = result;
        this.version = version;
        this.acceptedAt = acceptedAt;
    }
}
