/*
 * Application subclass that adds no behavior beyond the platform defaults.
 */
package com.pelvira.mod3;

import android.app.Application;

public class RobloxApp extends Application {

}
