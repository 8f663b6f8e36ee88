/*
 * Keeps one shared provider whose single method builds the navigation action to the bulletins
 * screen for a given index.
 */
package app.bulletin;

import app.core.AppNavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.navigation.NavDirections;

public abstract class IndexedRepositoryHolder {
   /**
    * Built once when the class loads; the null marker only picks the public constructor, which
    * delegates to the private one.
    */
   public static final IndexedRepositoryHolder.IndexedRepositoryProvider provider = new IndexedRepositoryHolder.IndexedRepositoryProvider((DefaultConstructorMarker)null);

   public static final class IndexedRepositoryProvider {
      public IndexedRepositoryProvider(DefaultConstructorMarker marker) {
         this();
      }

      private IndexedRepositoryProvider() {
      }

      /**
       * Hands the index to the directions factory unchanged; no range check is made here.
       */
      public final NavDirections getIndexedRepository(int index) {
         return AppNavDirections.Factory.toBulletinsFragment(index);
      }
   }
}
