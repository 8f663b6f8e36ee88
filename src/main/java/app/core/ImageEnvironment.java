package app.core;

public enum ImageEnvironment {
    /**
     * Only entry; AppConfig assigns it to the reassignable imageEnvironment field.
     */
    PROD("https://img.wholesale.example/");
    public final String baseUrl;

    ImageEnvironment(String baseUrl) {
        this.baseUrl = baseUrl;
    }

}
