// Stand-in for Crashlytics crash reporting (no reporting service here): the kit holds nothing.
package com.crashlytics.android;

public class Crashlytics {
}
