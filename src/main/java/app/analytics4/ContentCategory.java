/*
 * Lists the content categories; each one holds the label string that is sent along with a
 * content-view event.
 */
package app.analytics4;

public enum ContentCategory {

    PROMOTIONS("Promocje"),
    BULLETINS("Gazetki");

    private String label;

    private ContentCategory(String label) {
        this.label = label;
    }


    public String getLabel() {
        return this.label;
    }
}
