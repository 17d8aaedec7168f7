package se.sytetra.Dbt112;

public final class BuildConfig {
    public final static boolean DEBUG = Boolean.parseBoolean(null);
}
