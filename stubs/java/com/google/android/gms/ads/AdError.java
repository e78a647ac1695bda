// Stand-in for the Google Mobile Ads SDK (not served here): the error of an ad that failed to show.
// No load or show fails here, so none is ever made.
package com.google.android.gms.ads;

public class AdError {
}
