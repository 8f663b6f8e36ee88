/*
 * Exposes the logged-in user's session through ValueProvider: enabled reflects User.isLoggedIn,
 * the title is the current user's Delicard number, and the subtitle is that user's GUID passed
 * through a new Cipherer's decrypt on each call.
 */
package phone;

import app.model.ValueProvider;
import app.prefs.Cipherer;

import com.fendedex.delikatesycentrum.models.database.user.User;

public final class SessionProvider implements ValueProvider {

    @Override
    public boolean isEnabled() {
        return User.isLoggedIn();
    }

    @Override
    public String getTitle() {
        final User current = User.getCurrent();

        return current != null ? current.getDelicardNumber() : null;
    }

    @Override
    public String getSubtitle() {
        final Cipherer secureApp = new Cipherer();
        final User current = User.getCurrent();

        return secureApp.decrypt(current != null ? current.getGuid() : null);
    }
}
