/*
 * Base for request handlers that carry a priority and a weight, fixed at construction, beside an
 * abstract handle method.
 */
package app.dispatch2;

import requests.Request;

public abstract class AbstractHandler {
    public final int priority;

    public final int weight;

    public AbstractHandler(int priority,int weight) {
        this.priority = priority;
        this.weight = weight;
    }

    abstract public void handle(Request req);
}
