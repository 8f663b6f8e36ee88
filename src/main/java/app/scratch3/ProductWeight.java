/*
 * Closed set of two product weight constants, ordered as declared.
 */
package app.scratch3;

public enum ProductWeight {
    ONE_GRAM,
    THIRTY_ONE_GRAM
}
