package app.analytics2;

/**
 * Key of an analytics parameter; getName is the key string that is sent.
 */
public interface Param extends Named {
}
