/*
 * An empty class with no members or behavior of its own.
 */
package com.NorbeLor.forecastpro.mobileappdevta.state;

public class Marker {
}
