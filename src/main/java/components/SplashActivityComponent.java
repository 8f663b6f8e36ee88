package components;

import com.fendedex.delikatesycentrum.views.activities.SplashActivity;

/**
 * HiltSplashActivity casts its activity component to this type to inject SplashActivity.
 */
public interface SplashActivityComponent {
    void injectSplashActivity(SplashActivity splashActivity);
}
