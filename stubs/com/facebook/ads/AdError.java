// Stand-in for the ad network's SDK.
package com.facebook.ads;

public class AdError {
}
