/*
 * An immutable value holding what an apples game needs to restart: the game id, a local
 * table-state model and a list of seen-content records. getName exposes the game id as this item's
 * name. equals and hashCode compare all three fields, so two instances with equal contents are
 * interchangeable as map keys or in change checks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.SeenGameContentModel;

import java.util.List;

public final class ApplesGameRestartParams extends NamedTypedItem {
   public final String gameId;
   public final TableStateManager localModel;
   public final List<SeenGameContentModel> usageStats;

   @Override
   public String getName() {
      return this.gameId;
   }

   public ApplesGameRestartParams(String gameId, TableStateManager localModel, List<SeenGameContentModel> usageStats) {
      super(GameKind.APPLES, null, 2);
      // Each argument must be non-null; a null throws before any field is set, so a constructed
      // object never holds a null.
      Intrinsics.checkNotNullParameter(gameId, "gameId");
      Intrinsics.checkNotNullParameter(localModel, "localModel");
      Intrinsics.checkNotNullParameter(usageStats, "usageStats");
      this.gameId = gameId;
      this.localModel = localModel;
      this.usageStats = usageStats;
   }

   @Override
   public String toString() {
      return GeneralUtils.appendObjectAndStringAndBuild(GeneralUtils.newStringBuilderWithString("ApplesGameRestartParams(gameId=").append(this.gameId).append(", localModel=").append(this.localModel).append(", usageStats="), this.usageStats, ")");
   }

   /**
    * Combines the three field hashes with the multiplier 31 in declaration order. The null
    * branches give 0 but cannot be reached after the constructor checks.
    */
   @Override
   public int hashCode() {
      String gameId = this.gameId;
      int result = (gameId != null ? gameId.hashCode() : 0) * 31;
      TableStateManager localModel = this.localModel;
      result = (result + (localModel != null ? localModel.hashCode() : 0)) * 31;
      List<SeenGameContentModel> usageStats = this.usageStats;
      return result + (usageStats != null ? usageStats.hashCode() : 0);
   }

   /**
    * Reference equality returns true at once; otherwise the other object must be the same type
    * with equal gameId, localModel and usageStats.
    */
   @Override
   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof ApplesGameRestartParams) {
            ApplesGameRestartParams other = (ApplesGameRestartParams)o;
            if (Intrinsics.areEqual(this.gameId, other.gameId) && Intrinsics.areEqual(this.localModel, other.localModel) && Intrinsics.areEqual(this.usageStats, other.usageStats)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
