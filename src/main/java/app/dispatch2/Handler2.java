/*
 * Single-method callback that receives a Request to process.
 */
package app.dispatch2;

import requests.Request;

public interface Handler2 {
    void handle(Request req);
}
