/*
 * Keeps one shared provider whose method builds the navigation action to the single bulletin
 * screen, with no arguments.
 */
package app.bulletin;

import app.core.AppNavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.navigation.NavDirections;

public abstract class RepositoryHolder {
   /**
    * Created once at class load; passing the null marker selects the public constructor, which
    * calls the private one.
    */
   public static final RepositoryHolder.RepositoryProvider provider = new RepositoryHolder.RepositoryProvider((DefaultConstructorMarker)null);

   public static final class RepositoryProvider {
      public RepositoryProvider(DefaultConstructorMarker marker) {
         this();
      }

      private RepositoryProvider() {
      }

      /**
       * Every call asks the directions factory for a fresh action; nothing is cached here.
       */
      public final NavDirections getRepository() {
         return AppNavDirections.Factory.toBulletinFragment();
      }
   }
}
