/*
 * Holds process-wide settings read once when the class loads: the backend base URL and a switch
 * for the video module's API.
 */
package app.base.core.config;

/**
 * The backend's address. A run points it at its own backend with -Dapp.baseUrl=http://host:port;
 * request paths start with "/", so the value has no trailing slash.
 */
public class AppConfig {

    public static String BASE_URL = System.getProperty("app.baseUrl", "http://localhost:8080");

    /**
     * While true, the video module builds its API again on every request.
     */
    public static boolean rebuildApi = false;
}
