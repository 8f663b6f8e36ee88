/*
 * Returns the fully qualified LoginFragmentViewModel class name as a string key.
 */
package app.login3;

public abstract class LoginViewModelClassName {

    public static String getClassName() {
        return "com.fendedex.delikatesycentrum.views.pages.registration.login.LoginFragmentViewModel";
    }
}
