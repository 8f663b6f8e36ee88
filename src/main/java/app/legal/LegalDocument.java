package app.legal;

public abstract class LegalDocument {

    /**
     * The private constructor restricts subclasses to Regulations and PrivacyPolicy, each a single
     * instance compared by identity.
     */
    private LegalDocument() {

    }

    public static final class Regulations extends LegalDocument {
        public static final Regulations instance = new Regulations();

        private Regulations() {

        }}

    public static final class PrivacyPolicy extends LegalDocument {
        public static final PrivacyPolicy instance = new PrivacyPolicy();

        private PrivacyPolicy() {

        }}
}
