package unnamed;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.RealmClientConfiguration;
import com.ralviza.houseparty.core.sync.realm.RealmRotatedToken;

import io.realm.RealmQuery;

import java.util.Date;

import party.stella.proto.api.ClientConfiguration;

public class ClientConfigSaveTask extends RealmTransaction {
  public ClientConfiguration clientConfiguration;

  public ClientConfigSaveTask(ClientConfiguration clientConfiguration) {
    super();
    this.clientConfiguration = clientConfiguration;
  }

  @Override
  public Object execute(Realm realm) {
    // DataStore runs this inside its write transaction; the realm only has to be open.
    realm.checkIfValid();
    RealmClientConfiguration configuration = new RealmQuery<>(realm,
            RealmClientConfiguration.class).findFirst();
    if (configuration == null) {
      configuration = realm.createObject(RealmClientConfiguration.class);
    }
    configuration.setData(clientConfiguration.toByteArray());
    configuration.setUpdatedAt(new Date());
    // With token rotation on, the configuration brings the token that replaces this client's: it is kept and swapped in.
    if (clientConfiguration.getEnableClientTokenRotation() && clientConfiguration.hasNextToken()) {
      realm.delete(RealmRotatedToken.class);
      realm.createObject(RealmRotatedToken.class, 0).setNextToken(clientConfiguration.getNextToken().getValue());
      runNested(realm, new RotateTokenTask());
    }
    return configuration;
  }
}
