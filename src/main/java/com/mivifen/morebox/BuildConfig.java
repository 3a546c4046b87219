package com.mivifen.morebox;

/**
 * The build constants that the Android Gradle plugin generates for the morebox flavor; the Maven
 * build has no such step.
 */
public final class BuildConfig {
  public static final String FLAVOR = "morebox";
}
