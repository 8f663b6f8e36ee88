/*
 * Fixed when constructed: it matches only if the expected values include "android", and it holds
 * nothing that evaluate must release.
 */
package survey.conditions;

import java.util.List;

public class PlatformCondition extends Condition {

    PlatformCondition(List<?> expectedValues,  Listener2 listener) {
        super(listener);
        matched = expectedValues.contains("android");
    }

    @Override
    void evaluate() {
    }
}
