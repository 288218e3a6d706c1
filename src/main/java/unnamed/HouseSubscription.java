/*
 * Publishes a HouseModel for the house whose id equals token, along with that house's memberships
 * from Realm. loadConfiguration starts async queries and attaches listeners: house changes
 * republish the model with the live membership results, and membership changes go to
 * membershipListener. queryConfiguration runs the same queries synchronously and returns a
 * snapshot model. stopListening needs loadConfiguration to have run first, as it detaches from
 * membershipResults without a null check.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmQueries;

import io.realm.RealmResults;

import io.realm.RealmChangeListener;

import io.realm.Realm;

import java.util.HashSet;
import java.util.Set;
import io.realm.RealmObject;

import android.text.TextUtils;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmHouse;
import com.ralviza.houseparty.core.sync.realm.RealmHouseMembership;

import io.realm.RealmQuery;

public class HouseSubscription extends Observable implements RealmChangeListener {
   /**
    * Kept as one instance so stopListening can remove the same listener it added.
    */
   public final RealmChangeListener<RealmResults<RealmHouseMembership>> membershipListener = new SizeUpdater(this);
   public final String token;
   public RealmResults<RealmHouse> houseResults;
   public RealmResults<RealmHouseMembership> membershipResults;
   /**
    * Holds the size at query time; taken from async results that have not loaded yet, it may be 0.
    */
   public int membershipCount;
   public final FeatureHost userContext;

   /**
    * The fourth argument is not used.
    */
   public HouseSubscription(FeatureDispatcher dispatcher, FeatureHost userContext, String token, String ignored) {
      super(dispatcher);
      this.userContext = userContext;
      this.token = token;
      this.initializeOnUiThread();
   }

   @Override
   public void onChange(Object result) {
      RealmResults results = (RealmResults) result;
      // first(null) gives null for an empty result, which publishHouse ignores, so the previous
      // model stays.
      this.publishHouse((RealmHouse) results.first(null));
   }

   @Override
   public void stopListening() {
      this.clearListeners();
      RealmResults<RealmHouse> houseResults = this.houseResults;
      if (houseResults != null) {
         houseResults.removeChangeListener(this);
      }

      this.membershipResults.removeChangeListener(this.membershipListener);
   }

   @Override
   public void loadConfiguration(Realm session) {
      // Both query methods throw when no Realm is given.
      if (session == null) {
         throw new IllegalStateException("Attempting realm query with uninitialized realm.");
      } else {
         String houseToken = this.token;
         Realm houseRealm = new RealmQueries(session).realm;
         RealmQuery houseQuery = GeneralUtils.newRealmQuery(houseRealm, houseRealm, RealmHouse.class);
         HouseFields.ID.equalTo(houseQuery, houseToken);
         // Async results may still be empty here, so the publish below may do nothing; the change
         // listener publishes once they load.
         this.houseResults = houseQuery.findAllAsync();
         this.houseResults.addChangeListener(this);
         String membershipToken = this.token;
         Realm membershipRealm = new RealmQueries(session).realm;
         RealmQuery membershipQuery = GeneralUtils.newRealmQuery(membershipRealm, membershipRealm, RealmHouseMembership.class);
         // With an empty token the membership query has no filter and matches every membership.
         if (!TextUtils.isEmpty(membershipToken)) {
            HouseMembershipFields.HOUSE_ID.equalTo(membershipQuery, membershipToken);
         }

         this.membershipResults = membershipQuery.findAllAsync();
         this.membershipResults.addChangeListener(this.membershipListener);
         this.publishHouse(this.houseResults.first(null));
         this.membershipCount = this.membershipResults.size();
      }
   }

   @Override
   public Object queryConfiguration(Realm session) {
      if (session == null) {
         throw new IllegalStateException("Attempting realm query with uninitialized realm.");
      } else {
         String houseToken = this.token;
         Realm houseRealm = new RealmQueries(session).realm;
         RealmQuery houseQuery = GeneralUtils.newRealmQuery(houseRealm, houseRealm, RealmHouse.class);
         HouseFields.ID.equalTo(houseQuery, houseToken);
         // A synchronous findFirst, unlike the async path, so the house is known on return.
         RealmHouse house = (RealmHouse) houseQuery.findFirst();
         String membershipToken = this.token;
         Realm membershipRealm = new RealmQueries(session).realm;
         RealmQuery membershipQuery = GeneralUtils.newRealmQuery(membershipRealm, membershipRealm, RealmHouseMembership.class);
         if (!TextUtils.isEmpty(membershipToken)) {
            HouseMembershipFields.HOUSE_ID.equalTo(membershipQuery, membershipToken);
         }

         RealmResults memberships = membershipQuery.findAll();
         this.membershipCount = memberships.size();
         // A missing or invalid house yields a model built from the token alone.
         if (house != null && RealmObject.isValid(house)) {
            // Memberships are only handed over once they have finished loading
            RealmResults loadedMemberships;
            if (!memberships.isLoaded()) {
               loadedMemberships = null;
            } else {
               loadedMemberships = memberships;
            }

            return new HouseModel(this.userContext.modelFactory, house, loadedMemberships);
         } else {
            return new HouseModel(this.token);
         }
      }
   }

   /**
    * True only when the room's participant set equals the house's member set, ignoring order and
    * repeats: members {a,b} match participants [b,a,a] but not [a]; no current data or no room
    * state gives false.
    */
   public boolean matchesFilter(CurrentRoomFeature feature) {
      HouseModel model = this.getCurrentValue();
      if (model == null) {
         return false;
      } else {
         // Whether the current room holds exactly the house's members.
         RoomState room = feature.getRoomState();
         Set<String> memberIds = new HashSet<>();
         for (PublicUserModel member : model.members) {
            memberIds.add(member.id);
         }
         return room != null && memberIds.equals(new HashSet<>(room.getParticipantIds()));
      }
   }

   public HouseModel getCurrentValue() {
      return (HouseModel) this.getData();
   }

   /**
    * Null or invalid houses leave the current data untouched.
    */
   public final void publishHouse(RealmHouse house) {
      if (house != null && RealmObject.isValid(house)) {
         this.setData(new HouseModel(this.userContext.modelFactory, house, this.membershipResults));
      }

   }
}
