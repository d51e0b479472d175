/*
 * Stand-in for Titanium's Android runtime (TiExceptionHandler), which no registry serves: the base
 * that a primary exception handler subclasses.
 */
package org.appcelerator.titanium;

import org.appcelerator.kroll.KrollExceptionHandler;

/**
 * Abstract and empty here; Titanium's TiExceptionHandler is concrete and handles exceptions
 * itself.
 */
public abstract class TiExceptionHandler implements KrollExceptionHandler
{
}
