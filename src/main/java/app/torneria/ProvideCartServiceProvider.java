package app.torneria;

import android.content.Context;

import app.sync2.ResponseSaver;
import qp.b_2;

import yq.a_2;

public abstract class ProvideCartServiceProvider implements a_2 {

    /**
     * The ResponseSaver comes from ParserModule.createResourceParser for the given context.
     */
    public static ResponseSaver get(ParserModule parserModule, Context context) {
        return (ResponseSaver) b_2.d(parserModule.createResourceParser(context));
    }
}
