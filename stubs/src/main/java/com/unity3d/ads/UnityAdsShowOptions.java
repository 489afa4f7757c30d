// Stand-in for Unity Ads' show options.
package com.unity3d.ads;

public final class UnityAdsShowOptions {
}
