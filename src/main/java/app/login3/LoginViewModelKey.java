package app.login3;

import app.lookup.ClassLookup;
import app.markers.FactoryMarker;

public abstract class LoginViewModelKey implements FactoryMarker {
    public static String get() {
        // Resolves the key through ClassLookup from the class name string and casts the result to
        // String.
        return (String) ClassLookup.forName(LoginViewModelClassName.getClassName());
    }
}
