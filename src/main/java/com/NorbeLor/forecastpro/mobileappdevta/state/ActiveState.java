/*
 * A state that keeps the base answer of true for isActive.
 */
package com.NorbeLor.forecastpro.mobileappdevta.state;

public class ActiveState extends BaseState {
}
