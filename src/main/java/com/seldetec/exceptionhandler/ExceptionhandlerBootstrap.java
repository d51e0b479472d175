package com.seldetec.exceptionhandler;

/**
 * The class the app registers with the runtime for the module id com.seldetec.exceptionhandler.
 */
public final class ExceptionhandlerBootstrap
{
}
