package app.data;

import com.fendedex.delikatesycentrum.models.database.products.ProductAvailability;
import com.fendedex.delikatesycentrum.models.database.products.ProductAvailability_Table;

import database.Database;

import threading.Dispatchers;

public final class ProductAvailabilityFinder {

  public static final ProductAvailabilityFinder INSTANCE = new ProductAvailabilityFinder(
  );

  /**
   * Looks up the availability row whose availabilityProductId equals id.
   */
  public final ProductAvailability findByProductId(String id) {
    // Runs the Dispatchers thread check before touching the database.
    Dispatchers.checkThread();
    return Database.select()
      .from(ProductAvailability.class)
      .where(ProductAvailability_Table.availabilityProductId.eq(id))
      .querySingle();
  }

  private ProductAvailabilityFinder() {
  }
}
