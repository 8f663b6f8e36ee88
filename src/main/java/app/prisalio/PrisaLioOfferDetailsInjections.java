/*
 * Static setters that each write one dependency straight into a field of a PrisaLioOfferDetails
 * instance. The class is abstract and has only static members, so it is used without an instance.
 * Several setter names do not match the field they write, so check the assignment rather than the
 * name.
 */
package app.prisalio;

import com.fendedex.delikatesycentrum.prisalio.model.interfaces.IPrisaLioManager;
import com.fendedex.delikatesycentrum.prisalio.model.interfaces.IPrisaLioRepository;
import com.fendedex.delikatesycentrum.views.app_catcher.PrisaLioOfferDetails;

import navigation.AppCatcherNavigation;
import app.ids.TimeModule;
import app.image3.ImageLoader;
import app.model.ValueProvider;

public abstract class PrisaLioOfferDetailsInjections {
  /**
   * Writes the ImageLoader into `deliImageLoader`.
   */
  public static void setTracker(PrisaLioOfferDetails instance, ImageLoader imageLoader) {
    instance.deliImageLoader = imageLoader;
  }

  public static void setManager(PrisaLioOfferDetails instance,
      IPrisaLioManager prisaLioManager) {
    instance.manager = prisaLioManager;
  }

  public static void setDelegate(PrisaLioOfferDetails instance,
      AppCatcherNavigation prisaLioDelegate) {
    instance.navigation = prisaLioDelegate;
  }

  public static void setRepository(PrisaLioOfferDetails instance,
      IPrisaLioRepository prisaLioRepository) {
    instance.repository = prisaLioRepository;
  }

  /**
   * Stores the TimeModule in the `timeModule` field.
   */
  public static void setNavigator(PrisaLioOfferDetails instance, TimeModule appNavigator) {
    instance.timeModule = appNavigator;
  }

  /**
   * Stores the ValueProvider in the `user` field.
   */
  public static void setEventBus(PrisaLioOfferDetails instance, ValueProvider appModel) {
    instance.user = appModel;
  }
}
