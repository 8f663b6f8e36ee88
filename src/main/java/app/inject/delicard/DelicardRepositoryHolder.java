package app.inject.delicard;

import app.core.AppNavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;
import r1.Service2;

public abstract class DelicardRepositoryHolder {
   /**
    * Built at class load; the marker argument is ignored.
    */
   public static final DelicardRepositoryHolder.DelicardRepositoryProvider provider = new DelicardRepositoryHolder.DelicardRepositoryProvider((DefaultConstructorMarker)null);

   public static final class DelicardRepositoryProvider {
      public DelicardRepositoryProvider(DefaultConstructorMarker marker) {
         this();
      }

      private DelicardRepositoryProvider() {
      }

      public final Service2 getRepository() {
         // Not cached; each call asks AppNavDirections.factory anew.
         return AppNavDirections.factory.delicardRepository();
      }
   }
}
