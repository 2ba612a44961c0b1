package islam.ecards.com.ecards;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.midade.ecards";

  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final int VERSION_CODE = 7;

  public static final String VERSION_NAME = "3.0";
}
