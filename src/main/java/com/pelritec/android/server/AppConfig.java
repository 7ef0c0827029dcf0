package com.pelritec.android.server;

/**
 * Application configuration elements are here.
 */
public class AppConfig {
  public static String appName = "demoapp";
  /**
   * This is built once when the class loads, so a later change to appName leaves baseUrl
   * unchanged.
   */
  public static String baseUrl = "https://" + appName + ".example";
}
