/*
 * Stand-in for the Unity Ads SDK's BannerErrorInfo; not the SDK. The stand-in's banner loads do not
 * fail, so it makes none.
 */
package com.unity3d.services.banners;

public class BannerErrorInfo {
    public final String errorCode;
    public final String errorMessage;

    public BannerErrorInfo(String errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
