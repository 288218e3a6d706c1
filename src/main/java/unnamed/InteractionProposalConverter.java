/*
 * Turns a stored RealmInteractionProposal into an InteractionProposalModel. Each stored user is
 * converted with the public user converter, reached through the owning command's executor and data
 * store. The key description, last-together time and algorithm are copied as they are.
 */
package unnamed;

import io.realm.RealmList;

import com.ralviza.houseparty.core.sync.realm.DataStore;
import com.ralviza.houseparty.core.sync.realm.RealmInteractionProposal;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.viewmodels.InteractionProposalModel;

import java.util.ArrayList;
import java.util.Objects;

public final class InteractionProposalConverter implements DataStore.ResultConverter {
    public final InteractionProposalFetchCommand owner;

    public InteractionProposalConverter(InteractionProposalFetchCommand cmd) {
        this.owner = cmd;
    }

    @Override
    public final Object convert(Object obj) {
        TaskBase cmd = this.owner;
        RealmInteractionProposal realmInteractionProposal = (RealmInteractionProposal) obj;
        // Fails fast with a NullPointerException when no owning command was given, before any user
        // is read.
        Objects.requireNonNull(cmd);
        // The list is sized to the user count up front, and users keep their stored order.
        ArrayList arrayList = new ArrayList<>(realmInteractionProposal.getUsers().size());
        for (RealmPublicUser realmPublicUser : (RealmList<RealmPublicUser>) realmInteractionProposal.getUsers()) {
            arrayList.add(cmd.executor.dataStore.dataSyncer.publicUserConverter.convert(realmPublicUser));
        }
        return new InteractionProposalModel(realmInteractionProposal.getKeyDescription(), arrayList, realmInteractionProposal.getLastTogetherAt(), realmInteractionProposal.getAlgorithm());
    }
}
