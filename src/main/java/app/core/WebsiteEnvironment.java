package app.core;

public enum WebsiteEnvironment {
    /**
     * Only entry; AppConfig assigns it to websiteEnvironment.
     */
    PROD("https://www.loyaltycard.example/");

    public final String baseUrl;

    WebsiteEnvironment(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }
}
