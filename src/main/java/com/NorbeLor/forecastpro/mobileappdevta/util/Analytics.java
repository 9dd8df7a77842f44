/*
 * Sends app events to Flurry and, from both logEvent overloads and the three-argument
 * endTimedEvent, also to Answers as a custom event carrying at most one label/value attribute.
 * logTimedEvent starts a Flurry timed event under a name, and endTimedEvent with the same name
 * closes it. Every method except endTimedEvent(String) catches all exceptions.
 */
package com.NorbeLor.forecastpro.mobileappdevta.util;

import android.content.Context;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.flurry.android.FlurryAgent;

import io.fabric.sdk.android.Fabric;

import java.util.HashMap;
import java.util.Map;

public class Analytics {

  public static void onStart(Context context) {
  }

  public static void onInit(Context context) {

  }

  public static void logEvent(String actionName, String label, Object value) {
    try {
      Map<String, String> params = new HashMap<>();
      // String.valueOf turns a null value into the text "null", so Flurry still gets a pair even
      // when Answers gets no attribute.
      params.put(label, String.valueOf(value));
      FlurryAgent.logEvent(actionName, params);

      // Answers only gets the event when Fabric.isInitialized() returns true.
      if (Fabric.isInitialized()) {
        CustomEvent customEvent = new CustomEvent(actionName);
        if (label != null && value != null) {
          customEvent.putCustomAttribute(label, value.toString());
        }
        Answers.getInstance().logCustom(customEvent);
      }
    } catch (Exception e) {

    }
  }

  public static void logEvent(String actionName) {
    try {
      FlurryAgent.logEvent(actionName);
      if (Fabric.isInitialized()) {
        CustomEvent customEvent = new CustomEvent(actionName);
        Answers.getInstance().logCustom(customEvent);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void logTimedEvent(String actionName) {
    try {
      // The true flag opens a Flurry timed event that stays open until endTimedEvent gets the same
      // actionName; Answers is not told.
      FlurryAgent.logEvent(actionName, true);
    } catch (Exception e) {

    }
  }

  public static void logTimedEvent(String actionName, String label, Object value) {
    try {
      Map<String, String> params = new HashMap<>();
      params.put(label, String.valueOf(value));
      FlurryAgent.logEvent(actionName, params, true);
    } catch (Exception e) {

    }
  }


  public static void endTimedEvent(String actionName) {
    // With no try block, an exception from Flurry here reaches the caller.
    FlurryAgent.endTimedEvent(actionName);
  }

  public static void endTimedEvent(String actionName, String label, Object value) {
    try {
      Map<String, String> params = new HashMap<>();
      params.put(label, String.valueOf(value));
      // The pair goes with the end of the timed event; the same name is then logged to Answers as
      // an ordinary custom event.
      FlurryAgent.endTimedEvent(actionName, params);

      // Unlike logEvent, this sends to Answers without checking Fabric.isInitialized(). A failure there is
      // caught and printed.
      CustomEvent customEvent = new CustomEvent(actionName);
      if (label != null && value != null) {
        customEvent.putCustomAttribute(label, value.toString());
      }
      Answers.getInstance().logCustom(customEvent);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

}
