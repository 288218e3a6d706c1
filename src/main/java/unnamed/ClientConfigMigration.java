/*
 * Realm migration step that reads a row's binary "data" column and parses it as a
 * ClientConfiguration. It turns facemail on and writes the rebuilt bytes back to the same column.
 */
package unnamed;

import android.util.Log;

import com.google.protobuf.InvalidProtocolBufferException;

import io.realm.RealmFieldType;

import party.stella.proto.api.ClientConfiguration;

public final class ClientConfigMigration implements Aw1.c {

    public static final ClientConfigMigration INSTANCE = new ClientConfigMigration();

    @Override
    public final void a(Zv1 builder) {
        builder.a.e.b();

        // If reading the column throws IllegalArgumentException, M4 gets the column name, key and
        // expected BINARY type, and the exception still propagates.
        long propertyIndex = builder.a.c.getColumnKey("data");
        byte[] data;
        try {
            data = builder.a.c.getBinaryByteArray(propertyIndex);
        } catch (IllegalArgumentException exception) {
            builder.M4("data", propertyIndex, RealmFieldType.BINARY);
            throw exception;
        }

        // If config data exists, replay it on top of the defaults.
        if (data != null) {
            ClientConfiguration.Builder configBuilder = ClientConfiguration.newBuilder();
            try {
                configBuilder.mergeFrom(ClientConfiguration.parseFrom(data));

                // Turn facemail on in the stored configuration.
                configBuilder.setEnableFacemail(true);

                builder.S4("data", configBuilder.build().toByteArray());
            } catch (InvalidProtocolBufferException e) {
                Logger.log(Log.ERROR, "transformRealm: failed parsing client configuration", e);
            }
        }
    }
}
