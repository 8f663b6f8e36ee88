package app.alcohol;

/**
 * Possible outcomes when access to alcohol content is refused.
 */
public enum AlcoholAccessState {
    /**
     * Declaration order fixes each constant's ordinal, so reordering changes ordinal() results.
     */
    BeerNotLogged,
    AlcoholNotLogged,
    AlcoholNoPermission
}
