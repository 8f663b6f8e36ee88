/*
 * Lists the tracked analytics events, each carrying a fixed label string that getLabel returns.
 */
package app.analytics3;

public enum AnalyticsEvent
{
	LOGIN("Zaloguj"),
	REGISTER("Zarejestruj"),
	WIZARD_CLICK("zaloguj_zarejestruj_instalacja"),
	SHOP_SELECTION("Wybor_sklepu"),
	REGISTER_FORM_FILL("Wypelnienie_formularza_rejestracyjnego");

	private final String label;

	AnalyticsEvent(String label) {
		this.label = label;
	}

	public final String getLabel() {
		return label;
	}
}
