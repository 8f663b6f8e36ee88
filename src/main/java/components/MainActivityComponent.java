package components;

import com.fendedex.delikatesycentrum.views.activities.MainActivity;

/**
 * HiltMainActivity casts its activity component to this type to inject MainActivity.
 */
public interface MainActivityComponent {
    void injectMainActivity(MainActivity mainActivity);
}
