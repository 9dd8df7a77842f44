/*
 * Holds string constants grouped by app feature in nested interfaces, so callers write paths such
 * as AnalyticsKeys.LocationKeys.locationFailed. Interface fields are implicitly public static
 * final, and these are compile-time constants, so their values are inlined into each class that
 * reads them. A changed value only takes effect once those classes are recompiled. No code runs
 * here.
 */
package com.NorbeLor.forecastpro.mobileappdevta.util;

public interface AnalyticsKeys {

  // Brief
  interface BriefKeys {
    /**
     * Nested interfaces are implicitly static, so these constants need no instance and are reached
     * through the enclosing interface names.
     */
    String showBriefNew = "展示简报-New";
    String requestBriefData = "请求简报数据";
    String highVersionRequestData = "高版本请求数据";
    String lowVersionRequestData = "低版本请求数据";
    String briefLockScreenConflict = "简报与锁屏冲突";
  }

  // Rating
  interface RatingKeys {
    String clickRate = "点击评价";
  }

  // Lock Screen
  interface LockScreenKeys {
    String lockScreen = "锁屏";
    String showLockScreen = "展示锁屏";
    String openLockScreen = "打开锁屏";
    String closeLockScreen = "关闭锁屏";
    String openLockScreenTheme = "打开锁屏主题";
    String showWallpaperList = "展示壁纸列表";
    String showWallpaperWindow = "展示壁纸窗口";
    String downloadWallpaper = "下载锁屏壁纸";
    String downloadWallpaperSuccess = "下载锁屏壁纸成功";
    String downloadWallpaperFailed = "下载锁屏壁纸失败";
    /**
     * wallpaperDownloaded and downloadWallpaperSuccess hold equal strings, so anything comparing
     * or grouping by value cannot tell them apart.
     */
    String wallpaperDownloaded = "下载锁屏壁纸成功";
    String applyTheme = "应用主题";
  }

  // Notification
  interface NotificationKeys {
    String openNotification = "打开通知栏";
    String closeNotification = "关闭通知栏";
    String pushNotificationShowCount = "NEW推送通知展示次数";
  }

  // App
  interface AppEntryKeys {
    String app = "应用";
    String enterApp = "进入app";
    String enterFromSplash = "开屏页进入app";
    String enterFromWidget = "widget进入app";
    String enterFromNotification = "通知栏进入app";
    String enterFromPushNotification = "推送通知栏进入app";
    String enterFromLockScreen = "锁屏进入app";
    String enterFromAlertNotification = "alert通知栏进入app";
    String enterFromWeatherBrief = "天气简报进入app";
  }

  // Purchase Dialog
  interface PurchaseKeys {
    String purchase = "内购相关";
    String purchaseInfoDialog = "内购信息Dialog";
    String show = "显示";
    String buy = "购买";
    String close = "关闭";
  }

  // Alert
  interface AlertKeys {
    String showAlert = "展示Alert";
    String viewAlertDetail = "查看Alert详情";
  }

  // 应用主题
  interface ThemeKeys {

    /**
     * openThemePage sits directly in ThemeKeys, while the picker and widget constants need one
     * more level, as in ThemeKeys.WidgetKeys.addWidgetInApp.
     */
    String openThemePage = "打开主题界面";

    // 主题选择器
    interface ThemePickerKeys {
      String theme = "主题";
      String selectTheme = "选择主题";
      String openThemeSettingsDialog = "打开主题设置dialog";
    }

    // Widget
    interface WidgetKeys {
      /**
       * These are separate from the top-level WidgetTypeKeys; both groups define a constant for
       * adding a widget, with different values.
       */
      String addWidgetInApp = "应用内添加widget";
      String clickWidgetPreview = "点击widget预览";
    }

  }

  interface LocationKeys {
    /**
     * Each location source has a matching failure constant: baidu, sdk, mylinik and ip.
     * newIpLocationFailed has no plain counterpart.
     */
    String location = "定位相关";
    String locationType = "定位type";
    String baiduLocation = "百度定位";
    String sdkLocation = "SDK定位";
    String mylinikLocation = "MYLINIK定位";
    String ipLocation = "IP定位";
    String locationSuccess = "定位成功";
    String locationFailed = "定位失败";
    String noNetworkLocationFailed = "无网络定位失败";
    String baiduLocationFailed = "百度定位失败";
    String sdkLocationFailed = "SDK定位失败";
    String mylinikLocationFailed = "MYLINIK定位失败";
    String ipLocationFailed = "IP定位失败";
    String newIpLocationFailed = "NEW IP定位失败";
    String locationConfirmDialog = "定位确认Dialog";
    String locationConfirmDialogShow = "定位确认Dialog显示";
    String locationAccurate = "定位准确";
    String locationInaccurate = "定位不准确";
    String addCity = "添加城市";
    String firstLocationFailed = "初次定位失败";


  }

  interface WidgetTypeKeys {
      String addWidget = "添加Widget";
      String removeWidget = "移除Widget";
      String widget = "Widget相关";
      String addWidgetType = "添加widget种类";
      /**
       * Unlike the other values, these are lowercase identifiers with underscores, with numeric
       * suffixes on the first five and two daily variants after them.
       */
      String classic21 = "classic_21";
      String classic42 = "classic_42";
      String classic41 = "classic_41";
      String normal42 = "normal_42";
      String clock42 = "clock_42";
      String widgetDaily = "widget_daily";
      String widgetTransparentDaily = "widget_transparent_daily";
  }

}
