/*
 * Integer codes passed to NotificationFactory.create to select a style.
 */
package com.NorbeLor.forecastpro.mobileappdevta.service.notification;

// notification style types
public @interface NotificationStyle {
    int NORMAL = 0;
    int BLACK = 1;
    int HOURLY = 2;
    int COLOR = 3;
}
