// Stand-in for the Google Mobile Ads SDK (not served here): the error of a failed load. Every load
// succeeds here, so none is ever made.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
