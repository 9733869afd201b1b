/*
 * Defines an activity that takes all its behavior unchanged from Capacitor's BridgeActivity.
 */
package com.garlatia.application;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
