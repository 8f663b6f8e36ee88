/*
 * A Param that also carries an event name for screen logging.
 */
package app.analytics2;

public interface Screen extends Param {

    String getEventName();

}
