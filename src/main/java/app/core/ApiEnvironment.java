/*
 * Backend API targets, each a base URL paired with a tenant id; both entries share one tenant and
 * differ only in host.
 */
package app.core;

public enum ApiEnvironment {
    PROD("https://appapi.grocery.example/", "delikatesy_centrum"),
    PROD_PIM("https://cmsapi.grocery.example/", "delikatesy_centrum");

    public final String baseUrl;
    public final String tenantId;

    ApiEnvironment(String baseUrl, String tenantId) {
        this.baseUrl = baseUrl;
        this.tenantId = tenantId;
    }

    public String getBaseUrl() {
        return baseUrl;
    }
}
