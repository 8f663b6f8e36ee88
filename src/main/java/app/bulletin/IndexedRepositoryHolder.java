package app.bulletin;

import app.core.AppNavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;
import r1.Service2;

public abstract class IndexedRepositoryHolder {
   /**
    * Built at class load; the marker argument is ignored.
    */
   public static final IndexedRepositoryHolder.IndexedRepositoryProvider provider = new IndexedRepositoryHolder.IndexedRepositoryProvider((DefaultConstructorMarker)null);

   public static final class IndexedRepositoryProvider {
      public IndexedRepositoryProvider(DefaultConstructorMarker marker) {
         this();
      }

      private IndexedRepositoryProvider() {
      }

      public final Service2 getIndexedRepository(int i) {
         // The index is passed through unchanged, with no range check here.
         return AppNavDirections.factory.indexedRepository(i);
      }
   }
}
