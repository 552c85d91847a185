// Stand-in for Crashlytics: the kit the app hands to Fabric.with; it reports nothing.
package com.crashlytics.android;

public class Crashlytics {
}
