/*
 * Keeps one shared provider whose method returns the navigation action to the Delicard screen.
 */
package app.inject.delicard;

import app.core.AppNavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.navigation.NavDirections;

public abstract class DelicardRepositoryHolder {
   /**
    * Created once at class load; the null marker only selects the public constructor, which
    * delegates to the private one.
    */
   public static final DelicardRepositoryHolder.DelicardRepositoryProvider provider = new DelicardRepositoryHolder.DelicardRepositoryProvider((DefaultConstructorMarker)null);

   public static final class DelicardRepositoryProvider {
      public DelicardRepositoryProvider(DefaultConstructorMarker marker) {
         this();
      }

      private DelicardRepositoryProvider() {
      }

      /**
       * Takes no arguments and asks the directions factory for a new action on every call.
       */
      public final NavDirections getRepository() {
         return AppNavDirections.Factory.toDelicardFragment();
      }
   }
}
