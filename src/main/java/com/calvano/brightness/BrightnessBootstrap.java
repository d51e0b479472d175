package com.calvano.brightness;

/**
 * The class the app registers with the runtime for the module id com.calvano.brightness.
 */
public final class BrightnessBootstrap
{
}
