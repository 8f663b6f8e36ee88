/*
 * Provides the view-model class name, passed through checkNotNullFromProvides so a null result
 * fails at once.
 */
package app.login3;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class LoginViewModelKey implements Factory {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(LoginViewModelClassName.getClassName());
    }
}
