/*
 * Holds regular expressions that are compiled once, when the enum loads, so callers reuse a ready
 * Pattern.
 */
package com.fendedex.delikatesycentrum.models.constants;

import java.util.regex.Pattern;

public enum RegexPattern {

    /**
     * Matches K or k followed by any number of digits, but only when no word character follows:
     * "K12" matches, while "K12a" does not, even after backtracking.
     */
    EVENT_USER_OFFER("([Kk]{1}\\d*)(?!\\w)"),
    SMS_CODE("[0-9]{6,6}");

    private Pattern pattern;

    RegexPattern(String regex) {
        pattern = Pattern.compile(regex);
    }

    public Pattern getPattern() {
        return pattern;
    }
}
