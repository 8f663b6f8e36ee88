/*
 * Returns the fully qualified class name of QuadaToModuleViewModel as a constant string.
 */
package app.campaign.ui;

public abstract class QuadaToModuleViewModelName {
  public static String getClassName() {
    return "com.fendedex.delikatesycentrum.views.modules.point_campaign.QuadaToModuleViewModel";
  }
}
