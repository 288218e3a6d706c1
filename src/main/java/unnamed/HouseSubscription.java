package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmQueries;

import io.realm.RealmResults;

import io.realm.RealmChangeListener;

import io.realm.BaseRealm;
import io.realm.RealmObject;

import android.text.TextUtils;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmHouse;
import com.ralviza.houseparty.core.sync.realm.RealmHouseMembership;

import io.realm.RealmQuery;

public class HouseSubscription extends Observable implements RealmChangeListener {
   public final RealmChangeListener<RealmResults<RealmHouseMembership>> membershipListener = new SizeUpdater(this);
   public final String token;
   public RealmResults<RealmHouse> houseResults;
   public RealmResults<RealmHouseMembership> membershipResults;
   public int membershipCount;
   public final FeatureHost userContext;

   public HouseSubscription(FeatureDispatcher dispatcher, FeatureHost userContext, String token, String ignored) {
      super(dispatcher);
      this.userContext = userContext;
      this.token = token;
      this.init();
   }

   @Override
   public void onChange(Object result) {
      RealmResults results = (RealmResults) result;
      this.publishHouse((RealmHouse) results.first(null));
   }

   @Override
   public void dispose() {
      this.unsubscribe();
      RealmResults<RealmHouse> houseResults = this.houseResults;
      if (houseResults != null) {
         houseResults.checkListener(this, true);
         houseResults.collection.removeListener(houseResults, this);
      }

      this.membershipResults.removeChangeListener(this.membershipListener);
   }

   @Override
   public void subscribe(BaseRealm session) {
      if (session == null) {
         throw new IllegalStateException("Attempting realm query with uninitialized realm.");
      } else {
         String houseToken = this.token;
         BaseRealm houseRealm = new RealmQueries(session).realm;
         RealmQuery houseQuery = GeneralUtils.newRealmQuery(houseRealm, houseRealm, RealmHouse.class);
         HouseQueryFilter.INSTANCE.apply(houseQuery, houseToken);
         this.houseResults = houseQuery.findAllAsync();
         this.houseResults.addChangeListener(this);
         String membershipToken = this.token;
         BaseRealm membershipRealm = new RealmQueries(session).realm;
         RealmQuery membershipQuery = GeneralUtils.newRealmQuery(membershipRealm, membershipRealm, RealmHouseMembership.class);
         if (!TextUtils.isEmpty(membershipToken)) {
            MembershipQueryFilter.INSTANCE.apply(membershipQuery, membershipToken);
         }

         this.membershipResults = membershipQuery.findAllAsync();
         this.membershipResults.addChangeListener(this.membershipListener);
         this.publishHouse(this.houseResults.first(null));
         this.membershipCount = this.membershipResults.size();
      }
   }

   @Override
   public Object buildSnapshot(BaseRealm session) {
      if (session == null) {
         throw new IllegalStateException("Attempting realm query with uninitialized realm.");
      } else {
         String houseToken = this.token;
         BaseRealm houseRealm = new RealmQueries(session).realm;
         RealmQuery houseQuery = GeneralUtils.newRealmQuery(houseRealm, houseRealm, RealmHouse.class);
         HouseQueryFilter.INSTANCE.apply(houseQuery, houseToken);
         RealmHouse house = (RealmHouse) houseQuery.findFirst();
         String membershipToken = this.token;
         BaseRealm membershipRealm = new RealmQueries(session).realm;
         RealmQuery membershipQuery = GeneralUtils.newRealmQuery(membershipRealm, membershipRealm, RealmHouseMembership.class);
         if (!TextUtils.isEmpty(membershipToken)) {
            MembershipQueryFilter.INSTANCE.apply(membershipQuery, membershipToken);
         }

         RealmResults memberships = membershipQuery.findAllAsync();
         this.membershipCount = memberships.size();
         if (house != null && RealmObject.isValid(house)) {
            // Memberships are only handed over once they have finished loading
            RealmResults loadedMemberships;
            if (!memberships.isLoaded()) {
               loadedMemberships = null;
            } else {
               loadedMemberships = memberships;
            }

            return new HouseModel(this.userContext.context, house, loadedMemberships);
         } else {
            return new HouseModel(this.token);
         }
      }
   }

   public boolean matchesFilter(CurrentRoomFeature feature) {
      HouseModel model = this.getCurrentValue();
      if (model == null) {
         return false;
      } else {
         return HouseGridView.matches(model, feature);
      }
   }

   public HouseModel getCurrentValue() {
      return (HouseModel) this.getValue();
   }

   public final void publishHouse(RealmHouse house) {
      if (house != null && RealmObject.isValid(house)) {
         this.publish(new HouseModel(this.userContext.context, house, this.membershipResults));
      }

   }
}
