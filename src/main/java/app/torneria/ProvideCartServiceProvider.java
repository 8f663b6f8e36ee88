/*
 * Asks ParserModule to build a ResponseSaver from the given Context, failing through
 * checkNotNullFromProvides if the module returns null.
 */
package app.torneria;

import android.content.Context;

import app.sync2.ResponseSaver;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class ProvideCartServiceProvider implements Factory {

    public static ResponseSaver get(ParserModule parserModule, Context context) {
        return Preconditions.checkNotNullFromProvides(parserModule.createResourceParser(context));
    }
}
