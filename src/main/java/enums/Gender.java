package enums;

/**
 * The user's gender as the API, the stored user settings and the targeting of banners and
 * bulletins name it.
 */
public enum Gender {
    Female("Female"),
    Male("Male");

    private final String value;

    Gender(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public String getCode() {
        return value;
    }

    /** The gender for an API code, ignoring case; null for an unknown or missing code. */
    public static Gender fromCode(String code) {
        for (Gender gender : values()) {
            if (gender.value.equalsIgnoreCase(code)) {
                return gender;
            }
        }
        return null;
    }
}
