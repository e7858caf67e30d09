package stark.ad.gromore;

/**
 * Holds the ad settings that the splash ad reads; the splash activity sets {@link #adConfig}
 * before the ad is asked for.
 */
public class GromoreAdManager {
    /**
     * The JVM builds INSTANCE the first time Holder is touched, and builds it only once.
     */
    public static class Holder {
        public static final GromoreAdManager INSTANCE = new GromoreAdManager();
    }

    /**
     * Null until SplashActivity assigns it, so it must be set before any splash ad reads it.
     */
    public AdConfig adConfig;
    public boolean useTestAd;

    /** Code ids of the app and of the lowest-tier splash, and the splash load timeout in ms. */
    public static class AdConfig {
        private final String idSplashLowest;
        private final String idApp;
        private final int idSplashTimeout;

        public AdConfig(String idSplashLowest, String idApp, int idSplashTimeout) {
            this.idSplashLowest = idSplashLowest;
            this.idApp = idApp;
            this.idSplashTimeout = idSplashTimeout;
        }

        public String idSplashLowest() {
            return idSplashLowest;
        }

        public String idApp() {
            return idApp;
        }

        public int idSplashTimeout() {
            return idSplashTimeout;
        }
    }
}
