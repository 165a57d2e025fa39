/*
 * Builds an ongoing weather notification from the current conditions, an hourly list, a daily
 * forecast and a location. It fills a collapsed and an expanded RemoteViews layout and attaches
 * both to the builder inherited from the base class. Stored settings decide several things:
 * whether the light background style is used, which detail rows appear, and whether the expanded
 * view lists hourly or daily items. buildNotification does all the filling and calls
 * setDetailsVisibility before it adjusts the precipitation row, so that later step has the final
 * say. Temperature units follow getIconRes() and wind units follow getColorRes().
 */
package com.quaronia.accurate.weather.service.notification;

import android.app.Notification;
import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import com.quaronia.accurate.weather.ResourceIds.ViewIds;
import com.quaronia.accurate.weather.ResourceIds.LayoutIds;
import com.quaronia.accurate.weather.ResourceIds.StringIds;
import com.quaronia.accurate.weather.ResourceIds.color;
import com.quaronia.accurate.weather.ResourceIds.DrawableIds;
import com.quaronia.accurate.weather.prefs.AppSettings;
import com.quaronia.accurate.weather.util.DateFormatter;
import com.quaronia.accurate.weather.util.NotificationIcons;
import com.quaronia.accurate.weather.util.WeatherIcons;
import com.wm.weather.accuapi.WindBean;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.List;
import java.util.Locale;

/**
 * Supplies only the notification content; the builder, context and package name used below are not
 * declared here and come from BaseNotificationBuilder.
 */
public class WeatherNotificationBuilder extends BaseNotificationBuilder {

    /**
     * Hands the context and channel id straight to the base constructor; this class sets up no
     * state of its own.
     */
    protected WeatherNotificationBuilder(Context context, String notificationChannelID) {
        super(context, notificationChannelID);
    }

    @Override
    public Notification buildNotification(
        CurrentConditionModel currentCondition,
        List<HourlyForecastModel> hourlyForecast,
        DailyForecastModel dailyForecast,
        LocationModel locationModel) {
        // Current conditions and location are required, and without them the builder is left
        // untouched and null is returned. Hourly and daily data are optional and only trim parts
        // of the expanded view.
        if (currentCondition == null || locationModel == null) return null;

        // New RemoteViews are created on every call, so nothing filled in by an earlier call
        // carries over. Setting them as custom content views replaces whatever the shared builder
        // held before.
        RemoteViews smallRemoteView = new RemoteViews(getPackageName(), LayoutIds.notificationNormal);
        RemoteViews bigRemoteView = new RemoteViews(getPackageName(), LayoutIds.notificationNormalBig);
        builder.setCustomContentView(smallRemoteView);
        builder.setCustomBigContentView(bigRemoteView);

        // This one setting drives most choices below: light or dark text color, light or plain
        // weather icons, the cover image, and the light or dark background and detail icons.
        boolean isShowBg = AppSettings.isNotificationStyleShowBg(context);

        int temp;
        int relRealFeelTemp;
        int dewPointTemp;
        // Any non-zero getIconRes() value selects the Fahrenheit getters. Math.round rounds halves
        // upward, so 21.5 becomes 22 and -2.5 becomes -2.
        if (getIconRes() == 0) { // 摄氏度
            temp = Math.round(currentCondition.getTempC());
            relRealFeelTemp = Math.round(currentCondition.getRealFeelTempC());
            dewPointTemp = Math.round(currentCondition.getDewPointC());
        } else { // 华氏度
            temp = Math.round(currentCondition.getTempF());
            relRealFeelTemp = Math.round(currentCondition.getRealFeelTempF());
            dewPointTemp = Math.round(currentCondition.getDewPointF());
        }
        bigRemoteView.setTextViewText(
            ViewIds.tvRealFeel, String.format(Locale.getDefault(), "%d°", relRealFeelTemp));
        bigRemoteView.setTextViewText(
            ViewIds.tvHumidity,
            String.format(Locale.getDefault(), "%d%%", currentCondition.getRelativeHumidityPercent()));
        bigRemoteView.setTextViewText(
            ViewIds.tvUvIndex, String.format(Locale.getDefault(), "%d", currentCondition.getUvIndex()));
        // Set only when a daily forecast with at least one day exists. The precipitation figure
        // shown is the first day's probability, not a current reading.
        boolean hasRainDetails = false;
        if (dailyForecast != null && dailyForecast.dailyForecasts != null && !dailyForecast.dailyForecasts.isEmpty()) {
            hasRainDetails = true;
            bigRemoteView.setTextViewText(
                ViewIds.tvPrecipitation,
                String.format(
                    Locale.getDefault(), "%d%%",
                    dailyForecast.dailyForecasts.get(0).getPrecipitationProbability()));
        }
        bigRemoteView.setTextViewText(
            ViewIds.tvCloudCover,
            String.format(Locale.getDefault(), "%d%%", currentCondition.getCloudCoverPercent()));
        bigRemoteView.setTextViewText(
            ViewIds.tvDewPoint, String.format(Locale.getDefault(), "%d°", dewPointTemp));
        // With a null wind object, or a getColorRes() value other than 0 (km/h), 1 (mph) or 2
        // (m/s), tvWind keeps whatever text the layout gives it.
        WindBean windBean = currentCondition.getWind();
        if (windBean != null) {
            switch (getColorRes()) {
                case 0:
                    bigRemoteView.setTextViewText(ViewIds.tvWind,
                        String.format(Locale.getDefault(), "%s%s", windBean.getSpeedByKmh(), context.getString(StringIds.unitKmh)));
                    break;
                case 1:
                    bigRemoteView.setTextViewText(ViewIds.tvWind,
                        String.format(Locale.getDefault(), "%s%s", windBean.getSpeedByMph(), context.getString(StringIds.unitMph)));
                    break;
                case 2:
                    bigRemoteView.setTextViewText(ViewIds.tvWind,
                        String.format(Locale.getDefault(), "%s%s", windBean.getSpeedByMs(), context.getString(StringIds.unitMs)));
                    break;
                default:
            }
        }

        // The same rounded value feeds both views and the ticker, e.g. 21.5 is shown as "22°".
        smallRemoteView.setTextViewText(
            ViewIds.tvTemperature, String.format(Locale.getDefault(), "%d°", temp));
        bigRemoteView.setTextViewText(
            ViewIds.tvTemperature, String.format(Locale.getDefault(), "%d°", temp));

        builder.setTicker(String.format(Locale.getDefault(), "%d°", temp));

        // The icon is looked up from the rounded temperature in the selected unit, so the same
        // weather passes 20 in Celsius but 68 in Fahrenheit.
        int smallIcon = NotificationIcons.getSmallIcon(temp);

        builder.setSmallIcon(smallIcon);
        smallRemoteView.setTextViewText(ViewIds.tvLocation, locationModel.getLocationName());
        smallRemoteView.setTextViewText(ViewIds.tvWeatherDesc, currentCondition.getWeatherDesc());
        bigRemoteView.setTextViewText(ViewIds.tvLocation, locationModel.getLocationName());
        bigRemoteView.setTextViewText(ViewIds.tvWeatherDesc, currentCondition.getWeatherDesc());

        // The background style takes the light icon variant and otherwise the plain one; both
        // lookups receive the current day flag.
        int resId = isShowBg ?
            WeatherIcons.getLightWeatherIcon(currentCondition.getIconId(), currentCondition.isDayTime())
            : WeatherIcons.getIconRes(currentCondition.getIconId(), currentCondition.isDayTime());
        smallRemoteView.setImageViewResource(ViewIds.ivWeatherIcon, resId);
        bigRemoteView.setImageViewResource(ViewIds.ivWeatherIcon, resId);

        // The cover image is shown only in the background style; when it is hidden it is also
        // given resource 0 rather than the looked-up cover.
        smallRemoteView.setViewVisibility(ViewIds.ivCover, isShowBg ? View.VISIBLE : View.GONE);
        bigRemoteView.setViewVisibility(ViewIds.ivCover, isShowBg ? View.VISIBLE : View.GONE);

        int coverResId = WeatherIcons.getIconResource(currentCondition.getIconId(), currentCondition.isDayTime());
        smallRemoteView.setImageViewResource(ViewIds.ivCover, isShowBg ? coverResId : 0);
        bigRemoteView.setImageViewResource(ViewIds.ivCover, isShowBg ? coverResId : 0);

        // Both colors are resolved once and reused. Every header text and divider takes the light
        // color when the background is shown and the dark one otherwise; forecast items below only
        // ever receive the light one.
        int lightStyleOn = context.getResources().getColor(color.notificationTextLight);
        int lightStyleOff = context.getResources().getColor(color.notificationTextDark);

        smallRemoteView.setTextColor(ViewIds.tvWeatherDesc, isShowBg ? lightStyleOn : lightStyleOff);
        bigRemoteView.setTextColor(ViewIds.tvWeatherDesc, isShowBg ? lightStyleOn : lightStyleOff);
        smallRemoteView.setTextColor(ViewIds.tvLocation, isShowBg ? lightStyleOn : lightStyleOff);
        bigRemoteView.setTextColor(ViewIds.tvLocation, isShowBg ? lightStyleOn : lightStyleOff);
        smallRemoteView.setTextColor(ViewIds.tvTemperature, isShowBg ? lightStyleOn : lightStyleOff);
        bigRemoteView.setTextColor(ViewIds.tvTemperature, isShowBg ? lightStyleOn : lightStyleOff);

        bigRemoteView.setTextColor(ViewIds.tvRealFeel, isShowBg ? lightStyleOn : lightStyleOff);
        bigRemoteView.setTextColor(ViewIds.tvWind, isShowBg ? lightStyleOn : lightStyleOff);
        bigRemoteView.setTextColor(ViewIds.tvDewPoint, isShowBg ? lightStyleOn : lightStyleOff);
        bigRemoteView.setTextColor(ViewIds.tvCloudCover, isShowBg ? lightStyleOn : lightStyleOff);
        bigRemoteView.setTextColor(ViewIds.tvHumidity, isShowBg ? lightStyleOn : lightStyleOff);
        bigRemoteView.setTextColor(ViewIds.tvUvIndex, isShowBg ? lightStyleOn : lightStyleOff);
        bigRemoteView.setTextColor(ViewIds.tvPrecipitation, isShowBg ? lightStyleOn : lightStyleOff);
        bigRemoteView.setTextColor(ViewIds.tvDetailsTitle, isShowBg ? lightStyleOn : lightStyleOff);
        bigRemoteView.setTextColor(ViewIds.tvForecastTitle, isShowBg ? lightStyleOn : lightStyleOff);

        // RemoteViews reaches these view setters by method name, so dividers are recolored through
        // setInt naming setBackgroundColor.
        bigRemoteView.setInt(ViewIds.divider3, "setBackgroundColor", isShowBg ? lightStyleOn : lightStyleOff);
        bigRemoteView.setInt(ViewIds.divider7, "setBackgroundColor", isShowBg ? lightStyleOn : lightStyleOff);
        bigRemoteView.setInt(ViewIds.divider2, "setBackgroundColor", isShowBg ? lightStyleOn : lightStyleOff);
        bigRemoteView.setInt(ViewIds.divider1, "setBackgroundColor", isShowBg ? lightStyleOn : lightStyleOff);
        bigRemoteView.setInt(ViewIds.divider4, "setBackgroundColor", isShowBg ? lightStyleOn : lightStyleOff);
        bigRemoteView.setInt(ViewIds.divider6, "setBackgroundColor", isShowBg ? lightStyleOn : lightStyleOff);
        bigRemoteView.setInt(ViewIds.divider5, "setBackgroundColor", isShowBg ? lightStyleOn : lightStyleOff);

        // Section backgrounds and detail icons are swapped the same way, passing a drawable id to
        // the named setter.
        bigRemoteView.setInt(ViewIds.layoutContent, "setBackgroundResource",
            isShowBg ? DrawableIds.bgNotificationLight : DrawableIds.bgNotificationDark);
        bigRemoteView.setInt(ViewIds.layoutForecast, "setBackgroundResource",
            isShowBg ? DrawableIds.bgNotificationLight : DrawableIds.bgNotificationDark);
        bigRemoteView.setInt(ViewIds.ivRealFeel, "setImageResource",
            isShowBg ? DrawableIds.icRealFeelLight : DrawableIds.icRealFeelDark);
        bigRemoteView.setInt(ViewIds.ivWind, "setImageResource",
            isShowBg ? DrawableIds.icWindLight : DrawableIds.icWindDark);
        bigRemoteView.setInt(ViewIds.ivUvIndex, "setImageResource",
            isShowBg ? DrawableIds.icUvIndexLight : DrawableIds.icUvIndexDark);
        bigRemoteView.setInt(ViewIds.ivHumidity, "setImageResource",
            isShowBg ? DrawableIds.icHumidityLight : DrawableIds.icHumidityDark);
        bigRemoteView.setInt(ViewIds.ivPrecipitation, "setImageResource",
            isShowBg ? DrawableIds.icPrecipitationLight : DrawableIds.icPrecipitationDark);
        bigRemoteView.setInt(ViewIds.ivDewPoint, "setImageResource",
            isShowBg ? DrawableIds.icDewPointLight : DrawableIds.icDewPointDark);
        bigRemoteView.setInt(ViewIds.ivCloudCover, "setImageResource",
            isShowBg ? DrawableIds.icCloudCoverLight : DrawableIds.icCloudCoverDark);
        bigRemoteView.setInt(ViewIds.ivExpandDetails, "setImageResource",
            isShowBg ? DrawableIds.icExpandLight : DrawableIds.icExpandDark);
        bigRemoteView.setInt(ViewIds.ivExpandForecast, "setImageResource",
            isShowBg ? DrawableIds.icExpandLight : DrawableIds.icExpandDark);


        // The three settings are read once; showHourly || showDaily both allows the forecast
        // section and decides whether forecastContainer is visible.
        boolean showDetails = AppSettings.isNotificationShowDetails(context);
        boolean showHourly = AppSettings.isNotificationShowHourly(context);
        boolean showDaily = AppSettings.isNotificationShowDaily(context);

        // Per-row visibility from settings is applied first, so the precipitation check below can
        // override it.
        setDetailsVisibility(bigRemoteView, showDetails, showHourly || showDaily);

        // Without daily data the precipitation value was never filled, so the row is hidden even
        // when its setting is on.
        if (!hasRainDetails) {
            bigRemoteView.setViewVisibility(ViewIds.layoutPrecipitation, View.GONE);
        }

        // Clearing first guarantees the container holds only the items added below. Its visibility
        // depends on the list settings alone, independent of showDetails.
        bigRemoteView.removeAllViews(ViewIds.forecastContainer);
        bigRemoteView.setViewVisibility(ViewIds.forecastContainer, showHourly || showDaily ? View.VISIBLE : View.GONE);

        // Hourly takes priority: with both settings on and hourly data present, only hourly items
        // appear. A null or empty hourly list falls through to the daily branch when showDaily is
        // on. At most five items are added, so 8 hours give 5 and 3 give 3.
        if (showHourly && hourlyForecast != null && !hourlyForecast.isEmpty()) {
            int size = Math.min(5, hourlyForecast.size());
            // The 12- or 24-hour pattern is chosen once per call; times are formatted in the
            // location's time zone, not the device's.
            String pattern = DateFormatter.is12HourFormat() ? "ha" : "HH:mm";
            for (int i = 0; i < size; i++) {
                HourlyForecastModel item = hourlyForecast.get(i);
                // Each item is inflated from the same item layout and appended in list order, with
                // the temperature unit chosen exactly as for the header.
                RemoteViews rv = new RemoteViews(getPackageName(), LayoutIds.notificationItem);
                if (getIconRes() == 0) {
                    rv.setTextViewText(
                        ViewIds.tvItemTemp,
                        String.format(
                            Locale.getDefault(), "%d°", Math.round(item.getTempC())));
                } else {
                    rv.setTextViewText(
                        ViewIds.tvItemTemp,
                        String.format(
                            Locale.getDefault(), "%d°", Math.round(item.getTempF())));
                }
                rv.setTextViewText(
                    ViewIds.tvItemTime,
                    DateFormatter.format(
                        item.getEpochDateMillies(), pattern,
                        locationModel.getTimeZone().toTimeZone()));
                rv.setImageViewResource(
                    ViewIds.ivItemIcon,
                    isShowBg
                        ? WeatherIcons.getLightWeatherIcon(item.getWeatherIcon(), item.isDaylight())
                        : WeatherIcons.getIconRes(item.getWeatherIcon(), item.isDaylight()));
                // Item text is recolored only in the background style; otherwise the item layout's
                // own colors apply.
                if (isShowBg) {
                    rv.setTextColor(ViewIds.tvItemTemp, lightStyleOn);
                    rv.setTextColor(ViewIds.tvItemTime, lightStyleOn);
                }
                bigRemoteView.addView(ViewIds.forecastContainer, rv);
            }
        } else if (showDaily && dailyForecast != null) {
            // A daily forecast with a null or empty list adds nothing, leaving forecastContainer
            // visible but empty.
            if (dailyForecast.dailyForecasts != null && dailyForecast.dailyForecasts.size() > 0) {
                int size = Math.min(5, dailyForecast.dailyForecasts.size());
                for (int i = 0; i < size; i++) {
                    DailyForecastBean item = dailyForecast.dailyForecasts.get(i);
                    RemoteViews rv = new RemoteViews(getPackageName(), LayoutIds.notificationItem);
                    // Daily items show the maximum over the minimum, e.g. 25.4 and 14.6 give
                    // "25°/15°".
                    if (getIconRes() == 0) {
                        rv.setTextViewText(
                            ViewIds.tvItemTemp,
                            String.format(
                                Locale.getDefault(), "%d°/%d°",
                                Math.round(
                                    item.getTempMaxC()),
                                Math.round(
                                    item.getTempMinC())));
                    } else {
                        rv.setTextViewText(
                            ViewIds.tvItemTemp,
                            String.format(
                                Locale.getDefault(), "%d°/%d°",
                                Math.round(
                                    item.getTempMaxF()),
                                Math.round(
                                    item.getTempMinF())));
                    }

                    rv.setTextViewText(
                        ViewIds.tvItemTime,
                        DateFormatter.formatDay(
                            item.getEpochDateMillis(),
                            locationModel.getTimeZone().toTimeZone()));
                    // Daily items always use the day icon and pass true as the day flag, whatever
                    // the time.
                    rv.setImageViewResource(
                        ViewIds.ivItemIcon,
                        isShowBg
                            ? WeatherIcons.getLightWeatherIcon(item.getDayIcon(), true)
                            : WeatherIcons.getIconRes(item.getDayIcon(), true));
                    if (isShowBg) {
                        rv.setTextColor(ViewIds.tvItemTemp, lightStyleOn);
                        rv.setTextColor(ViewIds.tvItemTime, lightStyleOn);
                    }
                    bigRemoteView.addView(ViewIds.forecastContainer, rv);
                }
            }
        }

        // FLAG_NO_CLEAR is added after building so the notification survives a clear-all. Any
        // exception from build is printed and null is returned, the same result as missing input.
        Notification notification = null;
        try {
            notification = builder.build();
            notification.flags |= Notification.FLAG_NO_CLEAR;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return notification;
    }

    /**
     * Details and forecast sections are exclusive: layoutDetails follows showDetails, and
     * layoutForecast is shown only when details are off and showAny7 is true. For example,
     * showDetails false with showAny7 true shows the forecast section only, and both false show
     * neither.
     */
    private void setDetailsVisibility(
        RemoteViews bigRemoteView, boolean showDetails, boolean showAny7) {
        bigRemoteView.setViewVisibility(ViewIds.layoutDetails, showDetails ? View.VISIBLE : View.GONE);
        bigRemoteView.setViewVisibility(
            ViewIds.layoutForecast, !showDetails && showAny7 ? View.VISIBLE : View.GONE);

        // Per-row settings are read only when details are shown; otherwise the rows keep their
        // layout visibility inside the hidden section.
        if (showDetails) {
            boolean realFeelStyle = AppSettings.isNotificationStyleFeelLike(context);
            boolean windStyle = AppSettings.isNotificationStyleWind(context);
            boolean rainStyle = AppSettings.isNotificationStylePrecip(context);
            boolean uvStyle = AppSettings.isNotificationStyleUv(context);
            boolean humidityStyle = AppSettings.isNotificationStyleHumidity(context);
            boolean dewStyle = AppSettings.isNotificationStyleDew(context);
            boolean coverStyle = AppSettings.isNotificationStyleCover(context);
            bigRemoteView.setViewVisibility(ViewIds.layoutRealFeel, realFeelStyle ? View.VISIBLE : View.GONE);
            bigRemoteView.setViewVisibility(ViewIds.layoutWind, windStyle ? View.VISIBLE : View.GONE);
            bigRemoteView.setViewVisibility(ViewIds.layoutPrecipitation, rainStyle ? View.VISIBLE : View.GONE);
            bigRemoteView.setViewVisibility(ViewIds.layoutUvIndex, uvStyle ? View.VISIBLE : View.GONE);
            bigRemoteView.setViewVisibility(ViewIds.layoutHumidity, humidityStyle ? View.VISIBLE : View.GONE);
            bigRemoteView.setViewVisibility(ViewIds.layoutDewPoint, dewStyle ? View.VISIBLE : View.GONE);
            bigRemoteView.setViewVisibility(ViewIds.layoutCloudCover, coverStyle ? View.VISIBLE : View.GONE);
        }
    }
}
