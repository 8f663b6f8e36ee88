package app.hilt.magazines;

import com.fendedex.delikatesycentrum.views.pages.magazines.MagazinePagesFragment;

/**
 * Component contract that injects dependencies into a given MagazinePagesFragment instance.
 */
public interface MagazinePagesComponent {
  void inject(MagazinePagesFragment fragment);
}
