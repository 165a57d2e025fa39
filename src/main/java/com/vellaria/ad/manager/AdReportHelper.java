/*
 * Holds the ad-type names, display labels and event names used in ad reports. It also builds the
 * comma-separated detail string sent with each report, which carries currency and precision only
 * when a precision is given.
 */
package com.vellaria.ad.manager;

import android.text.TextUtils;

import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * 广告数据上报类型 定义
 */
public class AdReportHelper {

  public static final String rewardedAdType = "RewardedAd";
  public static final String interstitialAdType = "InterstitialAd";
  public static final String rewardedInterstitialAdType = "RewardedInterstitialAd";
  public static final String nativeAdType = "Native";
  public static final String bannerAdType = "BannerAd";
  public static final String appOpenAdType = "AppOpen";


  public static final String rewardVideoText = "激励视频广告";
  public static final String interstitialText = "插页式广告";
  public static final String interstitialRewardVideoText = "插页式激励视频广告";
  public static final String nativeText = "原生广告";
  public static final String bannerText = "横幅广告";
  public static final String appOpenText = "开屏广告";

  // 广告开始展示上报事件名
  public static final String showBeginEvent = "ShowAdBegin";
  // 广告关闭上报事件名
  public static final String showEndEvent = "ShowAdEnd";
  // 广告价值上报事件名
  public static final String adRevenueEvent = "AdRevenue";
  // 广告点击事件
  public static final String clickEvent = "ClickAd";
  // 广告获得奖励事件
  public static final String adRewardEvent = "AdReward";

	/**
	 * Joins the fields in a fixed order. For example, entrance "home", platform "P", unit "u1" and
	 * precision "2" give AdPlatform:P,Entrance:home,AdUnitId:u1,Currency:USD,PrecisionType:2.
	 */
	public static String buildReport(
			String entrance, String adPlatform, String adUnitId, String percision) {

		StringBuilder s = new StringBuilder();
		s.append("AdPlatform:" + adPlatform);
		s.append(",Entrance:" + entrance);
		s.append(",AdUnitId:" + adUnitId);
		// A null or empty precision means no revenue value is attached, so the currency and
		// precision fields are left out entirely.
		if (!TextUtils.isEmpty(percision)) {
			s.append(",Currency:" + "USD" + ",PrecisionType:" + percision);
		}
		return s.toString();
	}

	public static String buildRewardedReport(
			String entrance, RewardedAd ad, String percision) {

		StringBuilder s = new StringBuilder();
		// A null ad yields empty platform and unit id fields instead of failing; entrance and
		// precision are handled as in buildReport.
		s.append("AdPlatform:" + (ad == null ? "" : ad.getResponseInfo().getMediationAdapterClassName()));
		s.append(",Entrance:" + entrance);
		s.append(",AdUnitId:" + (ad == null ? "" : ad.getAdUnitId()));
		if (!TextUtils.isEmpty(percision)) {
			s.append(",Currency:" + "USD" + ",PrecisionType:" + percision);
		}
		return s.toString();
	}

}
