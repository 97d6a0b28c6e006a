package com.ixvatro;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "com.motosafety.android";
  public static final String FLAVOR = "motosafety";
  public static final int VERSION_CODE = 2396;
  public static final String VERSION_NAME = "4.7.2";
  public static final String OWLAPIKeyDemo = "YOUR_OWL_API_KEY_DEMO";
  public static final String OWLAPIKeyProduction = "YOUR_OWL_API_KEY_PRODUCTION";
  public static final String autonomiseApiClientId = "YOUR_AUTONOMISE_CLIENT_ID";
  public static final String autonomiseApiClientSecret = "YOUR_AUTONOMISE_CLIENT_SECRET";
  public static final String googleMapsPlacesAPIKey = "YOUR_GOOGLE_MAPS_PLACES_API_KEY";
  public static final String pendoApiKey = "YOUR_PENDO_API_KEY";
}
