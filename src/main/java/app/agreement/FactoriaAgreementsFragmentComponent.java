/*
 * Declares the single method through which an AgreementDialog receives its injected dependencies.
 */
package app.agreement;

public interface FactoriaAgreementsFragmentComponent {
    void injectFragment(AgreementDialog fragment);
}
